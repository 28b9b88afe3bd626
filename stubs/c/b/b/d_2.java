// Stand-in for the HTTP request library's cache thread: it answers a request from the cache, or
// hands it to the network queue.
package c.b.b;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class d_2 extends Thread {
    /** Set to quit. */
    public volatile boolean g;
    private final BlockingQueue<n> cacheQueue;
    private final BlockingQueue<n> networkQueue;
    private final c.b.b.w.b_2 cache;
    private final Handler delivery;

    public d_2(BlockingQueue<n> cacheQueue, BlockingQueue<n> networkQueue, c.b.b.w.b_2 cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!g) {
            try {
                n request = cacheQueue.take();
                if (cache.a(request.url) == null) {
                    request.b("cache-miss");
                    networkQueue.put(request);
                } else {
                    request.b("cache-hit");
                    delivery.post(() -> request.j.a(request, 1));
                }
            } catch (InterruptedException e) {
                // quits when g is set
            }
        }
    }
}
