package app.slider;

import android.content.Context;

/**
 * The power cut marker of the demo plant screen.
 */
public final class BarChartMarker extends PowerCutMarkerView {
    public BarChartMarker(Context context) {
        super(context);
    }
}
