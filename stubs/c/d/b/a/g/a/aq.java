// Stand-in for the first ad network's request mapper (the ad network is not rebuilt).
package c.d.b.a.g.a;

import android.content.Context;

public class aq {
    public static final aq a = new aq();

    public kt a(Context context, kt request) {
        return request;
    }
}
