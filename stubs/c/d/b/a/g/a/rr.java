// Stand-in for the first ad network's native ad loader builder (the ad network is not rebuilt).
package c.d.b.a.g.a;

import android.os.RemoteException;

public class rr {
    private final ut target = new ut();

    public void Q3(m80 listener) throws RemoteException {
    }

    public void d1(rp listener) throws RemoteException {
        target.listener = listener;
    }

    public tt b() throws RemoteException {
        return new tt(target);
    }
}
