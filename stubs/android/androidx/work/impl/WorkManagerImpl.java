// Stand-in for androidx.work.impl.WorkManagerImpl (WorkManager, not served here): g = its processor.
package androidx.work.impl;

public class WorkManagerImpl {
    public final L0.g g;

    public WorkManagerImpl(L0.g processor) {
        this.g = processor;
    }
}
