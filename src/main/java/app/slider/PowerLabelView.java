/*
 * Shows a chart entry's value as a kilowatt label in a marker that sits centred above the
 * highlighted point.
 */
package app.slider;

import chart.ChartMarker;

import chartdata.ChartEntry;

import highlight.ChartHighlight;

import geometry.ChartPoint;

import android.content.Context;
import android.widget.TextView;

import java.text.DecimalFormat;

public final class PowerLabelView
extends ChartMarker {
    public final TextView valueView = (TextView) this.findViewById(2131363303);
    /**
     * The pattern always shows two decimals and no grouping, so 1234.5 is shown as " 1234.50 kW"
     * once refreshContent adds the space and unit.
     */
    public final DecimalFormat formatter = new DecimalFormat("###0.00");

    public PowerLabelView(Context context) {
        super(context);
    }

    @Override
    public ChartPoint getOffset() {
        // Integer halving: a 101 by 40 marker gets offset (-50, -40).
        return new ChartPoint(-(this.getWidth() / 2), -this.getHeight());
    }

    @Override
    public final void refreshContent(ChartEntry entry, ChartHighlight highlight) {
        String value = " " + this.formatter.format(entry.getValue());
        String label = value + " kW";
        this.valueView.setText(label);
        super.refreshContent(entry, highlight);
    }
}
