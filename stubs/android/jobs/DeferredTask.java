// Stand-in for the Kotlin-function holder that TaskRunnable's default case invokes (renamed here).
package jobs;

import kotlin.jvm.functions.Function0;

public class DeferredTask {
    public final Function0 action;

    public DeferredTask(Function0 action) {
        this.action = action;
    }
}
