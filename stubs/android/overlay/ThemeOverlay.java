// Stand-in for com.google.android.material.theme.overlay.MaterialThemeOverlay (not served here): applies the style's materialThemeOverlay to the context.
package overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import res.Styleables;
import themes.ThemedContext;

public final class ThemeOverlay {
    private ThemeOverlay() {}

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ids(context, "materialThemeOverlay"), defStyleAttr, defStyleRes);
        int overlay = a.getResourceId(0, 0);
        a.recycle();
        // Unlike Material, this does not return a context already wrapped with this overlay
        // unchanged, and it applies no android:theme on top.
        return overlay == 0 ? context : new ThemedContext(context, overlay);
    }
}
