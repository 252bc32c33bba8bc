// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under the name compat.InsetsListener.
package compat;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(android.view.View view, WindowInsetsWrapper insets);
}
