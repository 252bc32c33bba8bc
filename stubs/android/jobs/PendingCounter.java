// Stand-in for the unidentified pending-work counter of TaskRunnable case 27 (renamed here): a count that drain works off while open.
package jobs;

public abstract class PendingCounter {
    public int pendingCount;
    public boolean closed;

    public boolean isClosed() {
        return closed;
    }

    /** Works off the pending count. */
    public abstract void drain();
}
