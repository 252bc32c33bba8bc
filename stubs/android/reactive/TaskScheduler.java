// Stand-in for io.reactivex.Scheduler (RxJava 2, not served here): runs work on its thread.
package reactive;

import java.util.concurrent.Executor;

public interface TaskScheduler extends Executor {
}
