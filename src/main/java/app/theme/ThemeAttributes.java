/*
 * Reads the current theme's custom-theme flag, three color attributes and the display density
 * once, at construction, into final fields.
 */
package app.theme;

import app.encode.ThemeAttrUtils;

import android.content.Context;
import android.util.TypedValue;

import com.mitalio.connect.R;

public final class ThemeAttributes {
    public final int primaryColor;
    public final int secondaryColor;
    public final int backgroundColor;
    public final float density;
    public final boolean enabled;
    /**
     * Math.round of 5.1000000000000005 gives 5.
     */
    public static final int scaleFactor = (int) Math.round(5.1000000000000005);

    public ThemeAttributes(Context context) {
        this.enabled = ThemeAttrUtils.getBoolean(context, R.attr.isCustomTheme, false);
        TypedValue typedValue = ThemeAttrUtils.getTypedValue(context, R.attr.primaryColor);
        int color = 0;
        // An attribute that points to a resource is resolved with getColor, a literal value uses
        // its data directly, and a null lookup gives 0.
        int i10 = typedValue != null ? typedValue.resourceId != 0 ? context.getColor(typedValue.resourceId) : typedValue.data : 0;
        this.primaryColor = i10;
        TypedValue typedValue2 = ThemeAttrUtils.getTypedValue(context, R.attr.textColor);
        int i11 = typedValue2 != null ? typedValue2.resourceId != 0 ? context.getColor(typedValue2.resourceId) : typedValue2.data : 0;
        this.secondaryColor = i11;
        TypedValue typedValue3 = ThemeAttrUtils.getTypedValue(context, R.attr.app_background);
        // Same rule written as an if, with color's preset 0 as the fallback.
        if (typedValue3 != null) {
            color = typedValue3.resourceId != 0 ? context.getColor(typedValue3.resourceId) : typedValue3.data;
        }
        this.backgroundColor = color;
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
