// Stand-in for kotlin.collections joinToString with defaults (Kotlin stdlib, renamed here): null parts take their defaults (", ", "", "").
package collections;

import kotlin.jvm.functions.Function1;

public final class JoinUtils {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        String sep = "";
        for (Object item : items) {
            sb.append(sep).append(transform == null ? String.valueOf(item) : (CharSequence) transform.invoke(item));
            sep = separator == null ? ", " : separator.toString();
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
