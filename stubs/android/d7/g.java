// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin stdlib, obfuscated name): the null checks, name first.
package d7;

public class g {
    /** checkNotNullParameter. */
    public static void f(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** checkNotNullExpressionValue. */
    public static void e(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
