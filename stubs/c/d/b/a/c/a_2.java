// Stand-in for the first ad network's checks and logging (the ad network is not rebuilt).
package c.d.b.a.c;

import android.util.Log;

public class a_2 {
    /** Throws NullPointerException with the message when the object is null. */
    public static void l(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static void S3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void M3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void B3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
