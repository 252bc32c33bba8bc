// Stand-in for RxJava 2 FlowableObserveOn (not served here): delivers every signal on the scheduler, in order.
package operators;

import reactive.EventReceiver;
import reactive.Stream;
import reactive.TaskScheduler;

public final class ScheduledStream extends Stream {
    public final Stream upstream;
    public final TaskScheduler scheduler;
    /**
     * The buffer size is never read, and every signal keeps its order, unlike RxJava, which by
     * default lets an error skip items still queued.
     */
    public final int bufferSize;

    public ScheduledStream(Stream upstream, TaskScheduler scheduler, int bufferSize) {
        this.upstream = upstream;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribe(EventReceiver receiver) {
        upstream.subscribe(new EventReceiver() {
            public void onNext(Object value) { scheduler.execute(() -> receiver.onNext(value)); }
            public void onError(Throwable error) { scheduler.execute(() -> receiver.onError(error)); }
            public void onComplete() { scheduler.execute(receiver::onComplete); }
        });
    }
}
