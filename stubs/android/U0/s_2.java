// Stand-in for WorkManager's WorkForegroundUpdater under the shortened name U0.s_2 (a = the task executor its updates run on).
package U0;

import androidx.work.impl.utils.TaskExecutor;

public class s_2 {
    public final TaskExecutor a;

    public s_2(TaskExecutor taskExecutor) {
        this.a = taskExecutor;
    }
}
