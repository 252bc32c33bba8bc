// Stand-in for androidx.core.content.res.ResourcesCompat's font loading under the shortened name E.m_2 (a = getFont, b = loadFont): loads a font resource once and keeps it.
package E;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import java.util.HashMap;
import java.util.Map;

public final class m_2 {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private m_2() {}

    public static Typeface a(Context context, int id) {
        if (context.isRestricted()) return null;
        return b(context, id, new TypedValue(), 0, null, false, false);
    }

    /**
     * The font of resource id; with a callback it is also delivered there. When cachedOnly, only a
     * font loaded before is returned (else null).
     */
    public static Typeface b(Context context, int id, TypedValue value, int style, b_2 callback, boolean fromInflater, boolean cachedOnly) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        String key = value.string + "#" + style;
        Typeface typeface;
        synchronized (CACHE) {
            typeface = CACHE.get(key);
        }
        if (typeface == null && !cachedOnly) {
            try {
                typeface = resources.getFont(id);
            } catch (Resources.NotFoundException e) {
                if (callback == null) throw e;
            }
            if (typeface != null) {
                synchronized (CACHE) {
                    CACHE.put(key, typeface);
                }
            }
        }
        if (callback != null) {
            if (typeface != null) callback.b(typeface);
            else if (!cachedOnly) callback.a(-3);
        }
        return typeface;
    }
}
