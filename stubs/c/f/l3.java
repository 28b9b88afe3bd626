// Stand-in for the push notification service (not rebuilt): it keeps the log levels, the context
// and the app id it is given, and sends nothing.
package c.f;

import android.content.Context;

public class l3 {
    public enum r { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    /** Log level. */
    public static r g_3 = r.WARN;
    /** Alert level. */
    public static r f = r.NONE;
    public static Context context;
    public static String appId;

    public static void z(Context context) {
        l3.context = context.getApplicationContext();
    }

    public static void O(String appId) {
        l3.appId = appId;
    }
}
