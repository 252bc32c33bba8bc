// Stand-in for kotlin.collections.CollectionsKt.first under the name collections.CollectionsUtil.
package collections;

import java.util.List;
import java.util.NoSuchElementException;

public class CollectionsUtil {
    public static Object first(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(0);
    }
}
