// Stand-in for the measurement scheduler (Firebase Analytics measurement service, obfuscated; not served here): one worker thread.
package j3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g0_2 extends v0_2 {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public g0_2(j0_2 owner) {
        super(owner);
    }

    /** runOnWorker */
    public void C(Runnable task) {
        worker.execute(task);
    }
}
