// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under the name app.insets.InsetsListener.
package app.insets;

public interface InsetsListener {
    WindowInsetValues onApplyWindowInsets(android.view.View view, WindowInsetValues insets);
}
