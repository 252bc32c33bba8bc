// Stand-in for io.reactivex.functions.Consumer (RxJava 2, not served here).
package functions;

public interface ValueConsumer {
    void accept(Object value) throws Exception;
}
