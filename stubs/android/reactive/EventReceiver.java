// Stand-in for the RxJava 2 Observer/Subscriber signal interface (not served here).
package reactive;

public interface EventReceiver {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
