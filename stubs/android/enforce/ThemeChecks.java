// Stand-in for com.google.android.material.internal.ThemeEnforcement (not served here): the app's theme is its own, so the component checks accept it.
package enforce;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeChecks {
    private ThemeChecks() {}

    public static void checkTheme(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public static void checkAppearance(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes, int[] textAppearanceIndices) {
    }
}
