// Stand-in for androidx.work.Worker (WorkManager, not served here): f = doWork, run by d (startWork) on the background executor; q = its result future.
package androidx.work;

import android.content.Context;
import app.dispatch.TaskRunnable;
import workresult.WorkOutcome;

public abstract class Worker {
    public final Context context;
    public final WorkerParameters n;
    public V0.k_2 q;

    public Worker(Context context, WorkerParameters parameters) {
        this.context = context;
        this.n = parameters;
    }

    public abstract WorkOutcome f();

    public V0.k_2 d() {
        q = new V0.k_2();
        n.b.execute(new TaskRunnable(10, this));
        return q;
    }
}
