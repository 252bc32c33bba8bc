// Stand-in for com.github.mikephil.charting.renderer.BarChartRenderer (MPAndroidChart, not served here): draws one bar; subclasses may draw it differently.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import chartview.ViewportState;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;

public class BarChartRenderer {
    public final BarChart chart;
    public final ChartAnimator animator;
    public final ViewportState viewPortHandler;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewportState viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
    }

    public void drawBar(Canvas canvas, RectF bar, Paint paint) {
        // Draws only the rectangle; MPAndroidChart's renderer can also draw bar shadows and
        // borders.
        canvas.drawRect(bar, paint);
    }
}
