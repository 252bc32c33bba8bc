// Stand-in for io.reactivex.CompletableObserver (RxJava 2, not served here).
package reactive;

import disposables.Disposable;

public interface Subscriber {
    void onSubscribe(Disposable disposable);

    void onComplete();

    void onError(Throwable error);
}
