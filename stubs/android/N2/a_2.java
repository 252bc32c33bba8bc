// Stand-in for com.google.android.material.resources.MaterialResources under its shortened name N2.a_2 (l = getColorStateList).
package N2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class a_2 {
    private a_2() {}

    /** The colour list at the index, resolved through the context when it names a resource. */
    public static ColorStateList l(Context context, TypedArray attributes, int index) {
        int resId = attributes.hasValue(index) ? attributes.getResourceId(index, 0) : 0;
        if (resId != 0) {
            ColorStateList list = context.getColorStateList(resId);
            if (list != null) return list;
        }
        return attributes.getColorStateList(index);
    }

    /** R8 merged InstantApps.isInstantApp into this name. */
    public static boolean p(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
