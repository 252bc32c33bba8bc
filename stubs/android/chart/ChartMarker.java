// Stand-in for com.github.mikephil.charting.components.MarkerView (MPAndroidChart, renamed here): the same class as X1.m_2.
package chart;

import android.content.Context;

public class ChartMarker extends X1.m_2 {
    public ChartMarker(Context context) {
        super(context);
    }

    public ChartMarker(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
