// Stand-in for io.reactivex.functions.Function (RxJava 2, not served here).
package functions;

public interface Mapper {
    Object apply(Object value) throws Exception;
}
