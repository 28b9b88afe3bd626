// Stand-in for the first ad network's app-open ad (the ad network is not rebuilt): showing it
// reports it shown, then dismissed.
package c.d.b.a.a.u;

import android.app.Activity;

import c.d.b.a.a.l;
import c.d.b.a.a.m;

public class a_2 {
    private l callback;

    /** Hears app-open ads that load or fail. */
    public abstract static class a_3 {
        public abstract void b(Object ad);

        public abstract void a(m error);
    }

    /** Sets the full-screen callback. */
    public void a(l callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity) {
        if (callback != null) {
            callback.b();
            callback.a();
        }
    }
}
