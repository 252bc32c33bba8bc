// Stand-in for io.reactivex.Completable as the metrics path uses it (RxJava 2, not served here): prepare() gives the work to run.
package app.tasks;

public interface TaskSource {
    Runnable prepare();
}
