// Stand-in for kotlin.jvm.internal.Intrinsics (Kotlin stdlib, renamed here): the same class as d7.g.
package app.checks;

public class ArgChecks extends d7.g {
    public static void checkParameter(String name, Object value) {
        f(name, value);
    }
}
