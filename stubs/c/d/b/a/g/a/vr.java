// Stand-in for the first ad network's app-open ad manager (the ad network is not rebuilt): a request
// answers its listener with a loaded ad.
package c.d.b.a.g.a;

import c.d.b.a.a.u.a_2;

public class vr {
    private kk listener;

    public void n1(hq params) {
    }

    public void K1(kk listener) {
        this.listener = listener;
    }

    public void a0(kt request) {
        listener.callback.b(new a_2());
    }
}
