// Stand-in for io.reactivex.functions.Predicate (RxJava 2, not served here).
package functions;

public interface ValuePredicate {
    boolean test(Object value) throws Exception;
}
