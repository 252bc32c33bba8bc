// Stand-in for com.google.android.material.resources.TypefaceUtils under the shortened name T0.f_2 (i = maybeCopyWithFontWeightAdjustment).
package T0;

import android.content.res.Configuration;
import android.graphics.Typeface;

public final class f_2 {
    private f_2() {}

    /** The typeface with the user's font weight adjustment applied, or null when there is none. */
    public static Typeface i(Configuration configuration, Typeface typeface) {
        int adjustment = configuration.fontWeightAdjustment;
        if (adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED || adjustment == 0 || typeface == null) return null;
        int weight = Math.max(1, Math.min(1000, typeface.getWeight() + adjustment));
        return Typeface.create(typeface, weight, typeface.isItalic());
    }

    /** R8 merged Futures.getDone into this name: the value of a finished future. */
    public static Object g(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        if (!future.isDone()) throw new IllegalStateException("Future was expected to be done: " + future);
        while (true) {
            try {
                return future.get();
            } catch (InterruptedException e) {
                // A done future returns at once; retry.
            }
        }
    }
}
