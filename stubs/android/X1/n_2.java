// Stand-in for XAxis.XAxisPosition (MPAndroidChart) as callers name it: the constant they use, typed as the real position enum.
package X1;

import com.github.mikephil.charting.components.XAxis;

public final class n_2 {
    public static final XAxis.XAxisPosition BOTTOM = XAxis.XAxisPosition.BOTTOM;
}
