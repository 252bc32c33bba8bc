// Stand-in for kotlin.collections.CollectionsKt.throwIndexOverflow under the name collections.CollectionsHelper.
package collections;

public class CollectionsHelper {
    public static void throwIndexOverflow() { throw new ArithmeticException("Index overflow has happened."); }
}
