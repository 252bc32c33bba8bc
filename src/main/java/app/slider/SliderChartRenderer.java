/*
 * Replaces the library's plain bar drawing with rounded rectangles. Every bar passed to drawBar
 * gets corners of radius RADIUS.
 */
package app.slider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import chartview.ViewportState;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;

/**
 * Draws the data logger signal bars with rounded corners.
 */
public class SliderChartRenderer extends BarChartRenderer {
    /**
     * Used as both the horizontal and the vertical corner radius.
     */
    public static final float RADIUS = 10f;

    public SliderChartRenderer(BarChart chart, ChartAnimator animator, ViewportState viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawBar(Canvas canvas, RectF bar, Paint paint) {
        canvas.drawRoundRect(bar, RADIUS, RADIUS, paint);
    }
}
