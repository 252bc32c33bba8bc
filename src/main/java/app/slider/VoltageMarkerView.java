package app.slider;

import android.content.Context;

/**
 * Marker of GtiStringDetail's voltage chart, in volts.
 */
public final class VoltageMarkerView extends HourlyMarkerView {
    public VoltageMarkerView(Context context) {
        super(context, "###0.00", " V");
    }
}
