package slider;

import android.content.Context;

import app.slider.HourlyMarkerView;

/**
 * Marker of the data logger's Wi-Fi signal bars: the level 0 to 4 by the name on the left axis.
 */
public final class DataLoggerMarkerView extends HourlyMarkerView {
    public static final String[] LEVELS = {"Bad", "Weak", "Good", "Very Good", "Excellent"};

    public DataLoggerMarkerView(Context context) {
        super(context, "#0", "");
    }

    @Override
    public String label(float value) {
        int level = Math.max(0, Math.min(LEVELS.length - 1, Math.round(value)));
        return " " + LEVELS[level];
    }
}
