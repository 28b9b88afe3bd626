// Stand-in for the first ad network's native ad loader factory (the ad network is not rebuilt).
package c.d.b.a.g.a;

import android.content.Context;

public class uq {
    public uq(yq clientFactory, Context context, String adUnitId, f50 adapter) {
    }

    public Object d(Context context, boolean remote) {
        return new rr();
    }
}
