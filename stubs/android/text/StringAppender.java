// Stand-in for an R8-outlined string builder (library code, not served here): appends value and suffix, returns the text.
package text;

public final class StringAppender {
    public static String finish(String value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
