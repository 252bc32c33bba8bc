package app.slider;

import android.content.Context;

/**
 * Marker of GtiStringDetail's current chart, in amperes.
 */
public final class DayMarkerView extends HourlyMarkerView {
    public DayMarkerView(Context context) {
        super(context, "###0.00", " A");
    }
}
