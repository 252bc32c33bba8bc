package app.slider;

import android.content.Context;
import android.widget.TextView;

import chart.ChartMarker;
import chartdata.ChartEntry;
import geometry.ChartPoint;
import highlight.ChartHighlight;

import com.mitalio.connect.R;

import java.text.DecimalFormat;

/**
 * Shows the touched value of a chart above the point, with its unit: kW for the dashboard's hourly
 * generation and consumption charts. The other markers keep the layout and change the unit.
 */
public class HourlyMarkerView extends ChartMarker {
    public final TextView valueView;
    public final DecimalFormat formatter;
    public final String unit;

    public HourlyMarkerView(Context context) {
        this(context, "###0.00", " kW");
    }

    public HourlyMarkerView(Context context, String pattern, String unit) {
        super(context, R.layout.chart_marker);
        this.valueView = findViewById(R.id.marker_text);
        this.formatter = new DecimalFormat(pattern);
        this.unit = unit;
    }

    public String label(float value) {
        return " " + formatter.format(value) + unit;
    }

    @Override
    public ChartPoint getOffset() {
        return new ChartPoint(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(ChartEntry entry, ChartHighlight highlight) {
        valueView.setText(label(entry.getValue()));
        super.refreshContent(entry, highlight);
    }
}
