// Stand-in for RxJava 2 AppendOnlyLinkedArrayList.NonThrowingPredicate (not served here).
package functions;

public interface Condition {
    boolean test(Object value);
}
