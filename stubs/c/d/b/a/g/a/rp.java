// Stand-in for the first ad network's ad listener wrapper (the ad network is not rebuilt).
package c.d.b.a.g.a;

import c.d.b.a.a.c_2;

public class rp {
    public final c_2 listener;

    public rp(c_2 listener) {
        this.listener = listener;
    }
}
