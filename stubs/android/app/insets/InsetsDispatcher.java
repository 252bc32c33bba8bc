// Stand-in for androidx.core.view.ViewCompat under the name app.insets.InsetsDispatcher (dispatch = onApplyWindowInsets).
package app.insets;

public class InsetsDispatcher extends O.L_2 {
    public static final java.util.WeakHashMap viewMap = a;

    public static WindowInsetValues dispatch(android.view.View view, WindowInsetValues insets) {
        return new WindowInsetValues(view.onApplyWindowInsets(insets.insets));
    }
}
