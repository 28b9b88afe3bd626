// Stand-in for the HTTP request library's request queue under the short name the code uses: the
// caller starts its threads and routes each request to the cache or the network queue.
package c.b.b;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o {
    public final AtomicInteger a = new AtomicInteger();
    /** The requests in flight. */
    public final Set<n> b = new HashSet<>();
    public final BlockingQueue<n> c = new LinkedBlockingQueue<>();
    public final BlockingQueue<n> d = new LinkedBlockingQueue<>();
    public final c.b.b.w.b_2 e;
    public final c.b.b.w.d_2 f;
    /** Delivers results on the main thread. */
    public final Handler g = new Handler(Looper.getMainLooper());
    public final j[] h = new j[4];
    public d_2 i;

    public o(c.b.b.w.d_2 network, c.b.b.w.b_2 cache) {
        f = network;
        e = cache;
    }

    /** Reports a request event: 0 queued, 1 finished, which takes it out of the requests in flight. */
    public void a(n request, int event) {
        if (event == 1) {
            synchronized (b) {
                b.remove(request);
            }
        }
    }
}
