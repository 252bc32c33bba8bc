/*
 * Wraps a Runnable so that, when run, it first adjusts the running thread's priority or guards
 * against exceptions, depending on a mode fixed at construction.
 */
package app.executor;

public final class PriorityTaskWrapper implements Runnable {

    // 0: default priority, 1: logs failures, 2: runs as is, other: background priority
    public final int mode;

    public final Runnable task;

    public PriorityTaskWrapper(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Priority is set on the calling thread, so it applies to whichever thread runs
                // this wrapper, not to the thread that created it.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                task.run();
                break;
            }
            case 1: {
                // Only Exception is caught, so an Error still propagates; a caught exception is
                // not rethrown, so run returns normally.
                try {
                    task.run();
                } catch (Exception e) {
                    android.support.v4.media.session.a_2.h(
                        "Executor",
                        "Background execution failure.",
                        e
                    );
                }
                break;
            }
            case 2: {
                task.run();
                break;
            }
            default: {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                task.run();
            }
        }
    }

    @Override
    public String toString() {
        // Only mode 2 forwards toString to the wrapped task; every other mode shows the wrapper's
        // default identity string.
        switch (mode) {
            case 2: {
                return task.toString();
            }
        }
        return super.toString();
    }
}
