// Stand-in for kotlin.collections.ArraysKt.toList(int[]) under the name collections.IntArrayUtils.
package collections;

import java.util.ArrayList;

public class IntArrayUtils {
    public static ArrayList toList(int[] values) {
        ArrayList list = new ArrayList();
        for (int v : values) list.add(v);
        return list;
    }
}
