// Stand-in for RxJava 2 FlowableDoOnEach with an onNext consumer (doOnNext; not served here).
package operators;

import functions.ValueConsumer;
import reactive.EventReceiver;
import reactive.Stream;

public final class TransformStream extends Stream {
    public final Stream upstream;
    public final ValueConsumer onNext;

    public TransformStream(Stream upstream, ValueConsumer onNext) {
        this.upstream = upstream;
        this.onNext = onNext;
    }

    @Override
    public void subscribe(EventReceiver receiver) {
        upstream.subscribe(new EventReceiver() {
            public void onNext(Object value) {
                try {
                    // A throwing consumer sends onError but, unlike RxJava, does not cancel the
                    // upstream, so later items still pass.
                    onNext.accept(value);
                } catch (Exception e) {
                    receiver.onError(e);
                    return;
                }
                receiver.onNext(value);
            }
            public void onError(Throwable error) { receiver.onError(error); }
            public void onComplete() { receiver.onComplete(); }
        });
    }
}
