// Stand-in for io.reactivex.disposables.Disposable (RxJava 2, not served here).
package disposables;

public interface Disposable extends disposal.Cancellable {
}
