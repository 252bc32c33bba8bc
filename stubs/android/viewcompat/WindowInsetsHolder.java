// Stand-in for androidx.core.view.WindowInsetsCompat under the name viewcompat.WindowInsetsHolder.
package viewcompat;

public class WindowInsetsHolder extends WindowInsetsCompat {
    public WindowInsetsHolder(android.view.WindowInsets insets) { super(insets); }
}
