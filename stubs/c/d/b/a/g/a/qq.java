// Stand-in for the first ad network's app-open ad manager factory (the ad network is not rebuilt).
package c.d.b.a.g.a;

import android.content.Context;

public class qq {
    public qq(yq clientFactory, Context context, bq adSize, String adUnitId, f50 adapter) {
    }

    public Object d(Context context, boolean remote) {
        return new vr();
    }
}
