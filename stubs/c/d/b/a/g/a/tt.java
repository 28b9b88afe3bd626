// Stand-in for the first ad network's native ad loader (the ad network is not rebuilt): a request
// answers its listener with a failure.
package c.d.b.a.g.a;

import android.os.RemoteException;

import c.d.b.a.a.m;

public class tt {
    private final ut target;

    public tt(ut target) {
        this.target = target;
    }

    public void a0(kt request) throws RemoteException {
        if (target.listener != null) {
            target.listener.listener.c(new m(3, "No fill."));
        }
    }
}
