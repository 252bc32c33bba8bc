// Stand-in for androidx.navigation.NavDestination under the name navigation.NavDestination: one screen of a nav graph (t = id, n = parent graph, p = label).
package navigation;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class NavDestination {
    public int t;
    public NavGraph n;
    public String p;
    public String className;
    final Map<Integer, Integer> actions = new HashMap<>(); // action id -> destination id

    /** The arguments a navigation to this destination carries. */
    public Bundle d(Bundle args) {
        Bundle all = new Bundle();
        if (args != null) all.putAll(args);
        return all;
    }
}
