// Stand-in for androidx.core.view.ViewCompat.getRootWindowInsets under the name app.insets.RootInsets.
package app.insets;

public class RootInsets {
    public static WindowInsetValues get(android.view.View view) {
        android.view.WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetValues(insets);
    }
}
