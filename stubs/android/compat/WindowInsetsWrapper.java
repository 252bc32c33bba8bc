// Stand-in for androidx.core.view.WindowInsetsCompat under the name compat.WindowInsetsWrapper.
package compat;

public class WindowInsetsWrapper extends viewcompat.WindowInsetsCompat {
    public WindowInsetsWrapper(android.view.WindowInsets insets) { super(insets); }
}
