// Stand-in for RxJava 2 FlowableConcatMap (not served here): maps each item to a source and relays those sources one after another.
package operators;

import java.util.ArrayDeque;

import errors.ErrorPolicy;
import functions.Mapper;
import reactive.EventReceiver;
import reactive.Stream;
import streams.Source;

public final class ConcatMapStream extends Stream {
    public final Stream upstream;
    public final Mapper mapper;
    /**
     * The error policy is stored but never read, so every error passes on at once, unlike RxJava,
     * whose boundary and end error modes hold errors back.
     */
    public final ErrorPolicy errorPolicy;

    public ConcatMapStream(Stream upstream, Mapper mapper, ErrorPolicy errorPolicy) {
        this.upstream = upstream;
        this.mapper = mapper;
        this.errorPolicy = errorPolicy;
    }

    @Override
    public void subscribe(EventReceiver receiver) {
        upstream.subscribe(new EventReceiver() {
            final ArrayDeque<Object> queue = new ArrayDeque<>();
            boolean active;
            boolean draining;
            boolean upstreamDone;

            public synchronized void onNext(Object value) {
                queue.add(value);
                drain();
            }

            public void onError(Throwable error) { receiver.onError(error); }

            public synchronized void onComplete() {
                upstreamDone = true;
                drain();
            }

            void drain() {
                draining = true;
                while (!active) {
                    Object next = queue.poll();
                    if (next == null) {
                        if (upstreamDone) receiver.onComplete();
                        break;
                    }
                    Source inner;
                    try {
                        inner = (Source) mapper.apply(next);
                    } catch (Exception e) {
                        receiver.onError(e);
                        break;
                    }
                    active = true;
                    inner.subscribe(new EventReceiver() {
                        public void onNext(Object value) { receiver.onNext(value); }
                        public void onError(Throwable error) { receiver.onError(error); }
                        public void onComplete() {
                            active = false;
                            if (!draining) drain();
                        }
                    });
                }
                draining = false;
            }
        });
    }
}
