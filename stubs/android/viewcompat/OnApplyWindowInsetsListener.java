// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under the name viewcompat.OnApplyWindowInsetsListener.
package viewcompat;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(android.view.View view, WindowInsetsCompat insets);
}
