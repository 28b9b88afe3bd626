// Stand-in for the first ad network's app-open load listener (the ad network is not rebuilt).
package c.d.b.a.g.a;

import c.d.b.a.a.u.a_2;

public class kk {
    public final a_2.a_3 callback;

    public kk(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }
}
