// Stand-in for the HTTP request library's network thread: it sends each request of the network
// queue and keeps the answer in the cache.
package c.b.b;

import android.os.Handler;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;

public class j extends Thread {
    /** Set to quit. */
    public volatile boolean g;
    private final BlockingQueue<n> networkQueue;
    private final c.b.b.w.d_2 network;
    private final c.b.b.w.b_2 cache;
    private final Handler delivery;

    public j(BlockingQueue<n> networkQueue, c.b.b.w.d_2 network, c.b.b.w.b_2 cache, Handler delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!g) {
            try {
                n request = networkQueue.take();
                try {
                    String answer = network.a(request);
                    request.b("network-complete");
                    if (request.k) {
                        cache.b(request.url, answer);
                    }
                } catch (IOException e) {
                    request.b("network-error " + e);
                }
                delivery.post(() -> request.j.a(request, 1));
            } catch (InterruptedException e) {
                // quits when g is set
            }
        }
    }
}
