// Stand-in for androidx.work.WorkerParameters (WorkManager, not served here): a run's id (a) and the executor its work runs on (b).
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

public class WorkerParameters {
    public final UUID a;
    public final Executor b;

    public WorkerParameters(UUID id, Executor backgroundExecutor) {
        this.a = id;
        this.b = backgroundExecutor;
    }
}
