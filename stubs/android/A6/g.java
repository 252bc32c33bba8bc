// Stand-in for io.reactivex.internal.fuseable.SimplePlainQueue (RxJava 2, not served here).
package A6;

public interface g<T> {
    boolean offer(T value);

    T poll();

    boolean isEmpty();

    void clear();
}
