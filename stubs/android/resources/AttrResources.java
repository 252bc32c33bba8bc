// Stand-in for material's MaterialResources (renamed here): readAttr = the colour list at an index, resolving a colour resource.
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class AttrResources {
    public static ColorStateList readAttr(Context context, TypedArray attributes, int index) {
        int resId = attributes.getResourceId(index, 0);
        if (resId != 0) {
            ColorStateList colors = context.getColorStateList(resId);
            if (colors != null) {
                return colors;
            }
        }
        return attributes.getColorStateList(index);
    }
}
