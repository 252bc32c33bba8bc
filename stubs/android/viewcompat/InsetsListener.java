// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under the name viewcompat.InsetsListener.
package viewcompat;

public interface InsetsListener {
    WindowInsetsHolder onApplyInsets(android.view.View view, WindowInsetsHolder insets);
}
