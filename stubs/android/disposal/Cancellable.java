// Stand-in for io.reactivex.disposables.Disposable as RxJava's BehaviorDisposable implements it (not served here).
package disposal;

public interface Cancellable {
    void dispose();
}
