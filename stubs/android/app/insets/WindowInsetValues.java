// Stand-in for androidx.core.view.WindowInsetsCompat under the name app.insets.WindowInsetValues.
package app.insets;

public class WindowInsetValues extends viewcompat.WindowInsetsCompat {
    public WindowInsetValues(android.view.WindowInsets insets) { super(insets); }

    public WindowInsetValues replace(int left, int top, int right, int bottom) {
        return new WindowInsetValues(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
