package app.slider;

import chartview.ViewportState;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The rounded bars of the demo data logger screen.
 */
public final class CustomBarChartRenderer extends SliderChartRenderer {
    public CustomBarChartRenderer(BarChart chart, ChartAnimator animator, ViewportState viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
