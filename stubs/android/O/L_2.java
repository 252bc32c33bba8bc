// Stand-in for androidx.core.view.ViewCompat under its shortened name O.L_2 (a = its per-view map, read before ViewCompat calls).
package O;

import java.util.WeakHashMap;

public class L_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
