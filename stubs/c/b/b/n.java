// Stand-in for the HTTP request library's request under the short name the code uses.
package c.b.b;

import android.util.Log;

public class n {
    public final int method;
    public final String url;
    /** Sequence number in the queue. */
    public int i;
    /** The queue. */
    public o j;
    /** Whether the answer is kept in the cache. */
    public boolean k = true;

    public n(int method, String url) {
        this.method = method;
        this.url = url;
    }

    /** Logs a step of the request's life. */
    public void b(String marker) {
        Log.d("Volley", "[" + i + "] " + marker + " " + url);
    }
}
