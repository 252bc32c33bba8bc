// Stand-in for com.google.android.material.resources.MaterialAttributes (not served here): resolves theme attributes.
package app.encode;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttrUtils {
    private ThemeAttrUtils() {}

    /** The attribute's value in the context's theme, or null when the theme lacks it. */
    public static TypedValue getThemeValue(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static TypedValue getTypedValue(Context context, int attr) { return getThemeValue(context, attr); }

    /** The attribute's value; a theme without it cannot style the named component. */
    public static TypedValue getColorValue(int attr, Context context, String componentName) {
        TypedValue value = getThemeValue(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(componentName + " requires a value for the " + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }

    public static boolean getBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = getThemeValue(context, attr);
        return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
    }
}
