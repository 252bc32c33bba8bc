// Stand-in for kotlin.sequences helpers under the name sequences.SequenceUtils (sequences held as lists).
package sequences;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class SequenceUtils {
    public static List generateSequence(Object seed, Function next) {
        List items = new ArrayList();
        // This list is built eagerly, unlike Kotlin's lazy sequence, so a chain that never reaches
        // null never returns.
        for (Object item = seed; item != null; item = next.apply(item)) items.add(item);
        return items;
    }

    public static List mapNotNull(List items, Function transform) {
        List out = new ArrayList();
        for (Object item : items) {
            Object mapped = transform.apply(item);
            if (mapped != null) out.add(mapped);
        }
        return out;
    }

    public static Object firstOrNull(List items) { return items.isEmpty() ? null : items.get(0); }
}
