// Stand-in for the unidentified trace-scoped job that TaskRunnable case 27 runs (renamed here): its pending counter and failure hook.
package jobtasks;

import jobs.PendingCounter;

public abstract class GuardedJob {
    public PendingCounter counter;

    /** Gets every failure of the run, which is not rethrown. */
    public abstract void onFailure(Throwable failure);
}
