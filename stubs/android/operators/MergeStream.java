// Stand-in for RxJava 2 FlowableFlatMap with the identity mapper (merge; not served here): relays the items of every source the upstream emits.
package operators;

import java.util.concurrent.atomic.AtomicInteger;

import reactive.EventReceiver;
import reactive.Stream;
import streams.Source;

public final class MergeStream extends Stream {
    public final Stream upstream;
    public final int bufferSize;

    public MergeStream(Stream upstream, int bufferSize) {
        this.upstream = upstream;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribe(EventReceiver receiver) {
        // One count for the upstream plus one per inner source; the merge completes when all are done.
        AtomicInteger active = new AtomicInteger(1);
        Runnable done = () -> { if (active.decrementAndGet() == 0) receiver.onComplete(); };
        upstream.subscribe(new EventReceiver() {
            public void onNext(Object source) {
                active.incrementAndGet();
                ((Source) source).subscribe(new EventReceiver() {
                    public void onNext(Object value) { receiver.onNext(value); }
                    public void onError(Throwable error) { receiver.onError(error); }
                    public void onComplete() { done.run(); }
                });
            }
            public void onError(Throwable error) { receiver.onError(error); }
            public void onComplete() { done.run(); }
        });
    }
}
