// Stand-in for com.google.common.util.concurrent.ListenableFuture (Guava, not served here).
package i4;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface n_2 extends Future {
    void addListener(Runnable listener, Executor executor);
}
