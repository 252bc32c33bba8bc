// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool (Glide, obfuscated name): reuses byte and int arrays; `c` takes one of at least a size, `g` gives it back.
package v1;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class f_2 {
    private final Map<Class<?>, List<Object>> free = new HashMap<>();

    /** An array of the given type with at least this length, reused when one is free. */
    public synchronized Object c(int size, Class type) {
        List<Object> list = free.get(type);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (Array.getLength(list.get(i)) >= size) {
                    return list.remove(i);
                }
            }
        }
        return Array.newInstance(type.getComponentType(), size);
    }

    /** Puts an array back for reuse. */
    public synchronized void g(Object array) {
        free.computeIfAbsent(array.getClass(), k -> new ArrayList<>()).add(array);
    }
}
