// Stand-in for the In-App Messaging Schedulers holder as the metrics path names it (not served here).
package app.metrics;

import java.util.concurrent.Executor;

public final class SchedulerHolder {
    public final Executor scheduler;

    public SchedulerHolder(Executor scheduler) {
        this.scheduler = scheduler;
    }
}
