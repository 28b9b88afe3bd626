package core.helper.ads.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the next screen from its activity.
 */
public class Navigator {
    public final Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }

    public void launch(Intent intent) {
        activity.startActivity(intent);
    }
}
