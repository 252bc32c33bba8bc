// Stand-in for the In-App Messaging Schedulers holder (io / main thread; not served here).
package messaging;

import reactive.TaskScheduler;

public final class StreamSchedulers {
    public final TaskScheduler upstreamScheduler;
    public final TaskScheduler downstreamScheduler;

    public StreamSchedulers(TaskScheduler upstreamScheduler, TaskScheduler downstreamScheduler) {
        this.upstreamScheduler = upstreamScheduler;
        this.downstreamScheduler = downstreamScheduler;
    }
}
