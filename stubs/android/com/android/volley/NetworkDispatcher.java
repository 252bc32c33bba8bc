// Stand-in for com.android.volley.NetworkDispatcher (not served here): a thread that sends queued requests, stores cacheable replies and delivers the parsed result; `q` is its quit flag.
package com.android.volley;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {
    public final BlockingQueue<Request<?>> queue;
    public final Network network;
    public final Cache cache;
    public final ExecutorDelivery delivery;
    /** Quit. */
    public volatile boolean q;

    public NetworkDispatcher(BlockingQueue queue, Network network, Cache cache, ExecutorDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            Request request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (q) {
                    return;
                }
                continue;
            }
            request.a("network-queue-take");
            if (request.canceled) {
                request.finish("network-discard-cancelled");
                continue;
            }
            try {
                // A 304 reply gets no special case here; Volley finishes without redelivery when a
                // response was already delivered.
                NetworkResponse networkResponse = network.performRequest(request);
                request.a("network-http-complete");
                Response response = request.parseNetworkResponse(networkResponse);
                if (request.t && response.cacheEntry != null) {
                    cache.put(request.getCacheKey(), response.cacheEntry);
                    request.a("network-cache-written");
                }
                delivery.postResponse(request, response);
            } catch (VolleyError error) {
                // Volley first passes errors through request.parseNetworkError; this stub does
                // not.
                delivery.postError(request, error);
            } catch (RuntimeException e) {
                delivery.postError(request, new VolleyError(e.toString(), null, e));
            }
        }
    }
}
