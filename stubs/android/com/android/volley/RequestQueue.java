// Stand-in for com.android.volley.RequestQueue (not served here), with the fields callers fill by hand: a sequence counter, the current requests, the cache and network queues, cache, network, delivery, dispatchers and listeners.
package com.android.volley;

import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    public AtomicInteger a;
    /** Requests in flight. */
    public Set<Request<?>> b;
    /** Cache queue and network queue. */
    public PriorityBlockingQueue<Request<?>> c;
    public PriorityBlockingQueue<Request<?>> d;
    public Cache e;
    public Network f;
    public ExecutorDelivery g;
    public NetworkDispatcher[] h;
    public CacheDispatcher i;
    /** Listeners told when a request finishes, and queue-event listeners told when one is added. */
    public List<RequestFinishedListener> j;
    public List<Runnable> k;

    /** Tells the queue-event listeners that a request was added. */
    public void a() {
        synchronized (k) {
            for (Runnable listener : k) {
                listener.run();
            }
        }
    }

    public <T> void finish(Request<T> request) {
        synchronized (b) {
            b.remove(request);
        }
        synchronized (j) {
            for (RequestFinishedListener listener : j) {
                listener.onRequestFinished(request);
            }
        }
    }

    public interface RequestFinishedListener {
        void onRequestFinished(Request<?> request);
    }
}
