// Stand-in for androidx.core.view.WindowInsetsCompat under the name viewcompat.WindowInsetsCompat: the framework WindowInsets a view received.
package viewcompat;

import android.view.WindowInsets;
import geometry.EdgeInsets;

public class WindowInsetsCompat {
    public final WindowInsets insets;
    public final WindowInsetsCompat impl = this;

    public WindowInsetsCompat(WindowInsets insets) { this.insets = insets; }

    /** The insets of the given WindowInsets.Type mask. */
    public EdgeInsets getInsets(int typeMask) {
        // Calls the framework getInsets(int) directly, which older Android releases lack; the
        // androidx class emulates it there.
        android.graphics.Insets i = insets.getInsets(typeMask);
        return new EdgeInsets(i.left, i.top, i.right, i.bottom);
    }

    public int getLeft() { return insets.getSystemWindowInsetLeft(); }

    public int getTop() { return insets.getSystemWindowInsetTop(); }

    public int getRight() { return insets.getSystemWindowInsetRight(); }

    public int getBottom() { return insets.getSystemWindowInsetBottom(); }

    public int getLeftInset() { return getLeft(); }

    public int getTopInset() { return getTop(); }

    public int getRightInset() { return getRight(); }
}
