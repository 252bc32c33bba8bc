// Stand-in for the androidx.navigation.Navigation view helpers under the name navigation.NavViewFunctions: a view's parent, and the NavController a nav host set on a view.
package navigation;

import android.view.View;
import java.util.function.Function;

public class NavViewFunctions {
    public static final Function<Object, Object> NEXT_PARENT = view -> ((View) view).getParent() instanceof View ? ((View) view).getParent() : null;
    public static final Function<Object, Object> FIND_NAV_CONTROLLER = view -> ((View) view).getTag() instanceof NavController ? ((View) view).getTag() : null;
}
