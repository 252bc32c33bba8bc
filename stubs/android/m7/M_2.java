// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the shortened name m7.M_2: runs blocks on the executor it wraps.
package m7;

import java.util.concurrent.Executor;

public class M_2 implements Executor {
    private final Executor executor;

    public M_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable block) { executor.execute(block); }
}
