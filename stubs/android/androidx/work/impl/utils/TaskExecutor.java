// Stand-in for WorkManager's task executor (androidx.work.impl.utils.taskexecutor, not served here): n = its dispatcher over one serial background thread, d = run a task there.
package androidx.work.impl.utils;

import java.util.concurrent.Executors;

public class TaskExecutor {
    public final m7.M_2 n = new m7.M_2(new U0.m_2(Executors.newSingleThreadExecutor()));

    public void d(Runnable task) { n.execute(task); }
}
