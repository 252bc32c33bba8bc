// Stand-in for the material R.styleable tables under the shortened name t3.a_2: E = TextAppearance (indices as TextAppearance reads them), t = letter spacing.
package t3;

import android.app.ActivityThread;

import res.Styleables;

public final class a_2 {
    public static final int[] E = {
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor,
            android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx,
            android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
            Styleables.ids(ActivityThread.currentApplication(), "fontFamily")[0], android.R.attr.fontVariationSettings,
            android.R.attr.textAllCaps};
    public static final int[] t = {android.R.attr.letterSpacing};

    private a_2() {}
}
