// Stand-in for com.github.mikephil.charting.charts.BarLineChartBase (MPAndroidChart, not served here): keeps the chart's data, axes, formatters and marker, and draws them plainly (grid, axis labels, bars or lines, value labels).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import chartview.ViewportState;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Draws once from the current state with no touch handling, gestures or animation: the touch,
 * scale and double-tap flags are only stored, and this class never advances the animator's phase.
 */
public abstract class BarLineChartBase extends View {
    public ChartData data;
    public final X1.o_2 xAxis = new X1.o_2();
    public final YAxis axisLeft = new YAxis();
    /**
     * The right axis, legend and description are kept for callers but never drawn, unlike
     * MPAndroidChart, which draws each when enabled.
     */
    public final YAxis axisRight = new YAxis();
    public final Legend legend = new Legend();
    public final Description description = new Description();
    public final ChartAnimator animator = new ChartAnimator();
    /** Viewport handler and its touch matrix (obfuscated names). */
    public final ViewportState D = new ViewportState();
    public final Matrix t0 = new Matrix();
    /**
     * The marker is only stored; no value is ever highlighted or marked.
     */
    public X1.m_2 marker;
    public String noDataText = "No chart data available.";
    public int noDataTextColor = Color.rgb(247, 189, 51);
    /**
     * This flag is never read when drawing, so no grid background is painted, unlike
     * MPAndroidChart when it is on.
     */
    public boolean drawGridBackground = true;
    public boolean scaleEnabled = true;
    public boolean touchEnabled = true;
    public boolean doubleTapToZoom = true;
    public float visibleXRange;
    public float viewX = Float.NaN;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float dp;
    // Plot area and value range of the current draw.
    protected float left, top, right, bottom, xLo, xHi, yLo, yHi;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
    }

    public void setData(ChartData data) {
        this.data = data;
        if (data != null) {
            data.a();
        }
        invalidate();
    }

    public ChartData getData() {
        return data;
    }

    /** Clears the data. */
    public void d() {
        data = null;
        invalidate();
    }

    public void clear() {
        d();
    }

    /** Takes in changed data: recomputes the extent and redraws. */
    public void a() {
        if (data != null) {
            data.a();
        }
        invalidate();
    }

    public void notifyDataSetChanged() {
        a();
    }

    public void g() {
        a();
    }

    /** Recomputes the plot area on the next draw. */
    public void c() {
        invalidate();
    }

    /** Turns scaling by touch off. */
    public void b() {
        scaleEnabled = false;
    }

    public void setTouchEnabled(boolean on) {
        touchEnabled = on;
    }

    public void setDoubleTapToZoomEnabled(boolean on) {
        doubleTapToZoom = on;
    }

    /** Moves the visible window so that it starts at this x value. */
    public void m(float x) {
        viewX = x;
        invalidate();
    }

    /**
     * Here the shown x window is cut to this width on each draw; MPAndroidChart sets it as the
     * widest zoom the viewport allows.
     */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
        invalidate();
    }

    public void setDrawGridBackground(boolean on) {
        drawGridBackground = on;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setMarker(X1.m_2 marker) {
        this.marker = marker;
    }

    public X1.o_2 getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewportState getViewPortHandler() {
        return D;
    }

    protected boolean isEmpty() {
        if (data == null) {
            return true;
        }
        for (Object set : data.i) {
            if (((BaseDataSet) set).getEntryCount() > 0) {
                return false;
            }
        }
        return true;
    }

    protected float px(float x) {
        return left + (x - xLo) / (xHi - xLo) * (right - left);
    }

    protected float py(float y) {
        return bottom - (y - yLo) / (yHi - yLo) * (bottom - top);
    }

    /** Half a step of room at each end of the x range (bars need it). */
    protected abstract float xPad();

    protected abstract void drawData(Canvas canvas);

    protected static String label(ValueFormatter formatter, float value) {
        if (formatter != null) {
            return formatter.getFormattedValue(value);
        }
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(10f * dp);
        if (isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        data.a();
        xLo = data.xMin - xPad();
        xHi = data.xMax + xPad();
        if (visibleXRange > 0 && xHi - xLo > visibleXRange) {
            float start = Float.isNaN(viewX) ? xLo : Math.max(xLo, Math.min(viewX - xPad(), xHi - visibleXRange));
            xLo = start;
            xHi = start + visibleXRange;
        }
        yLo = axisLeft.startAtZero || xPad() > 0 ? Math.min(0f, data.yMin) : data.yMin;
        yHi = data.yMax;
        if (yHi <= yLo) {
            yHi = yLo + 1f;
        }
        yHi += (yHi - yLo) * 0.1f;
        if (axisLeft.B && axisLeft.C > yLo) {
            yHi = axisLeft.C;
        }
        int yLabels = axisLeft.labelCount;
        String widest = label(axisLeft.formatter(), yHi);
        left = (axisLeft.labelsOn() ? paint.measureText(widest) + 6f * dp : 0f) + 4f * dp;
        right = getWidth() - 8f * dp;
        top = 14f * dp;
        bottom = getHeight() - (xAxis.labelsOn() ? 16f * dp : 4f * dp);
        if (right <= left || bottom <= top) {
            return;
        }
        // Grid and y labels.
        paint.setStrokeWidth(1f);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < yLabels; i++) {
            // Values split the range evenly without MPAndroidChart's rounding to tidy steps, e.g.
            // yMax 5 gives yHi 5.5, so six labels with no formatter read 0, 1.1, 2.2, 3.3, 4.4,
            // 5.5.
            float value = yLo + (yHi - yLo) * i / (yLabels - 1);
            float y = py(value);
            if (axisLeft.a && axisLeft.s) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, paint);
            }
            if (axisLeft.labelsOn()) {
                paint.setColor(axisLeft.e);
                canvas.drawText(label(axisLeft.formatter(), value), left - 4f * dp, y + 3f * dp, paint);
            }
        }
        if (axisLeft.a && axisLeft.u) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(left, top, left, bottom, paint);
        }
        // X labels at whole steps, at most labelCount of them when the axis limits them.
        paint.setTextAlign(Paint.Align.CENTER);
        int first = (int) Math.ceil(xLo);
        int last = (int) Math.floor(xHi);
        int step = Math.max(1, (int) Math.ceil((last - first + 1) / (float) Math.max(1, xAxis.labelCount)));
        for (int x = first; x <= last; x += step) {
            float cx = px(x);
            if (xAxis.a && xAxis.s) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(cx, top, cx, bottom, paint);
            }
            if (xAxis.labelsOn()) {
                paint.setColor(xAxis.e);
                canvas.drawText(label(xAxis.formatter(), x), cx, getHeight() - 4f * dp, paint);
            }
        }
        if (xAxis.a && xAxis.u) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        int saved = canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        drawData(canvas);
        canvas.restoreToCount(saved);
    }
}
