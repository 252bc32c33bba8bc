// Stand-in for material's calendar item styleable table (R.styleable, renamed here); app attributes are looked up by name.
package styles;

import android.app.ActivityThread;

public final class Styleables {
    /** Inset left, right, top, bottom; fill colour; shape appearance and overlay; text colour; stroke width; stroke colour. */
    public static final int[] calendarItem = table();

    private static int[] table() {
        int[] named = res.Styleables.ids(ActivityThread.currentApplication(), "itemFillColor", "itemShapeAppearance",
                "itemShapeAppearanceOverlay", "itemTextColor", "itemStrokeWidth", "itemStrokeColor");
        return new int[] {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
                named[0], named[1], named[2], named[3], named[4], named[5]};
    }
}
