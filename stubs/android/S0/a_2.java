// Stand-in for WorkManager's SystemForegroundDispatcher under the shortened name S0.a_2 (m = manager, n = task executor, o = lock, r = tracked specs, s = their constraint jobs, t = constraints tracker).
package S0;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.TaskExecutor;
import app.work.MultiCallbackHolder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 {
    public final WorkManagerImpl m;
    public final TaskExecutor n;
    public final Object o = new Object();
    public final Map<Object, T0.o_2> r = new LinkedHashMap<>();
    public final Map<Object, m7.W_2> s = new HashMap<>();
    public final MultiCallbackHolder t;

    public a_2(WorkManagerImpl manager, TaskExecutor executor, MultiCallbackHolder constraintsTracker) {
        this.m = manager;
        this.n = executor;
        this.t = constraintsTracker;
    }

    /** Constraint state of a tracked spec: once they are no longer met, the spec stops being tracked. */
    public void e(T0.o_2 spec, boolean constraintsMet) {
        if (constraintsMet) return;
        synchronized (o) {
            Object key = y5.q_2.i(spec);
            r.remove(key);
            m7.W_2 job = s.remove(key);
            if (job != null) job.cancel();
        }
    }
}
