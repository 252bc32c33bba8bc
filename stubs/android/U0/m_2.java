// Stand-in for WorkManager's SerialExecutor under the shortened name U0.m_2 (n = its lock, a = run the next queued task): one task at a time, in order.
package U0;

import app.dispatch.RunnableTask;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class m_2 implements Executor {
    public final Object n = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public m_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (n) {
            // RunnableTask 21 runs the command, then a() under n.
            tasks.add(new RunnableTask(this, 21, command));
            if (active == null) a();
        }
    }

    /** Called under n. */
    public void a() {
        active = tasks.poll();
        if (active != null) executor.execute(active);
    }
}
