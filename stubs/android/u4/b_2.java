// Stand-in for an R8-merged helper (obfuscated; not served here): static f() = measurement's "defer to the worker" check; (int) = a
// pool of that many threads.
package u4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    public final ExecutorService pool;

    public b_2(int threads) {
        this.pool = Executors.newFixedThreadPool(threads);
    }

    /** Whether the caller must re-post itself: never, runs go straight to the worker here. */
    public static boolean f() {
        return false;
    }
}
