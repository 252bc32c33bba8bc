// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand under the name material's sheets use; the same command as P1.a_2.
package accessibility;

import android.view.View;

public interface ViewCommand extends P1.a_2 {
    boolean performSettle(View view);

    @Override
    default boolean a(View view) { return performSettle(view); }
}
