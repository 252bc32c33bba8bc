// Stand-in for com.android.volley.CacheDispatcher (not served here): a thread that answers cacheable requests from a fresh cache entry or passes them to the network queue.
package com.android.volley;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {
    public final BlockingQueue<Request<?>> cacheQueue;
    public final BlockingQueue<Request<?>> networkQueue;
    public final Cache cache;
    public final ExecutorDelivery delivery;
    public volatile boolean quit;

    public CacheDispatcher(BlockingQueue cacheQueue, BlockingQueue networkQueue, Cache cache, ExecutorDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    /** Quit. */
    public void b() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        cache.initialize();
        while (true) {
            Request request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            request.a("cache-queue-take");
            if (request.canceled) {
                request.finish("cache-discard-canceled");
                continue;
            }
            Cache.Entry entry = cache.get(request.getCacheKey());
            // Volley attaches an expired entry to the request for revalidation and refreshes
            // soft-expired ones; this stub does neither.
            if (entry == null || entry.isExpired()) {
                request.a(entry == null ? "cache-miss" : "cache-hit-expired");
                networkQueue.add(request);
                continue;
            }
            request.a("cache-hit");
            // Unparseable cached replies are posted as errors here; Volley refetches them.
            delivery.postResponse(request, request.parseNetworkResponse(new NetworkResponse(200, entry.data, entry.headers)));
        }
    }
}
