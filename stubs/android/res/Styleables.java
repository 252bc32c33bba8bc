// Stand-in for the Material Components styleable tables (R.styleable) that callers read; the app's attribute ids are looked up by name.
package res;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class Styleables {
    /** Dialog background insets: bottom, end, start, top. */
    public static final int[] DIALOG_INSETS = ids(ActivityThread.currentApplication(),
            "backgroundInsetBottom", "backgroundInsetEnd", "backgroundInsetStart", "backgroundInsetTop");

    private Styleables() {}

    public static int[] ids(Context context, String... names) {
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length && context != null; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        }
        return ids;
    }

    /** The one app attribute with this name, read from the view's XML attributes and its style. */
    public static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        return context.obtainStyledAttributes(attrs, ids(context, name));
    }
}
