package app.slider;

import android.content.Context;

/**
 * Marker of the power cut bars: the minutes without grid in that hour.
 */
public class PowerCutMarkerView extends HourlyMarkerView {
    public PowerCutMarkerView(Context context) {
        super(context, "#0", " Min");
    }
}
