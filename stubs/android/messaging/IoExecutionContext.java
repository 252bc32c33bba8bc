// Stand-in for the In-App Messaging io scheduler (Schedulers.io; not served here): one background thread.
package messaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import reactive.TaskScheduler;

public class IoExecutionContext implements TaskScheduler {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
