// Stand-in for the first ad network's app-open ad manager (the ad network is not rebuilt): a request
// answers its listener with a loaded ad.
package c.d.b.a.g.a;

import android.os.RemoteException;

import c.d.b.a.a.u.a_2;

public class vr {
    private kk listener;

    public void n1(hq params) throws RemoteException {
    }

    public void K1(kk listener) throws RemoteException {
        this.listener = listener;
    }

    public void a0(kt request) throws RemoteException {
        listener.callback.b(new a_2());
    }
}
