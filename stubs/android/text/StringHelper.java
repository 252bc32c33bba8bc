// Stand-in for an R8-outlined string concatenation (library code, not served here).
package text;

public final class StringHelper {
    public static String concat(String first, String second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }
}
