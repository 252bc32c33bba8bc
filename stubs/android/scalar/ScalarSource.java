// Stand-in for RxJava 2 ScalarCallable (not served here): a source known to hold one value.
package scalar;

public interface ScalarSource {
    Object call();
}
