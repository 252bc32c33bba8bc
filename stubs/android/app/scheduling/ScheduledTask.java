// Stand-in for RxJava 2 CompletableFromAction (not served here): the action as the work to run.
package app.scheduling;

import app.tasks.TaskSource;

public final class ScheduledTask implements TaskSource {
    public final int kind;
    public final Runnable action;

    public ScheduledTask(int kind, Runnable action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Runnable prepare() {
        return action;
    }
}
