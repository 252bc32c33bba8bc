// Stand-in for androidx.core.view.ViewCompat's static view map under the name viewutil.ViewHelper (read before ViewCompat calls).
package viewutil;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {}
}
