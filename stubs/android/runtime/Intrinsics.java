// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin stdlib, renamed here): the same class as d7.g, with the plain names callers use (name first).
package runtime;

public class Intrinsics extends d7.g {
    public static void checkNotNullParameter(String name, Object value) {
        f(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
