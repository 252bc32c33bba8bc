// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand as material behaviors use it, under the shortened name P1.a_2 (a = perform on the view).
package P1;

import android.view.View;

public interface a_2 {
    boolean a(View view);
}
