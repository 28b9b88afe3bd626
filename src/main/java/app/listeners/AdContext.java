/*
 * Holds a single Activity, fixed at construction, behind the interface this class implements.
 */
package app.listeners;

import android.app.Activity;

public final class AdContext implements c.d.b.a.a.a0.b_2.c_2 {
    public final Activity activity;

    public AdContext(Activity activity) {
        this.activity = activity;
    }
}
