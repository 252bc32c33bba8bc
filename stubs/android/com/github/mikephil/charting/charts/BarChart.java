// Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart, not served here): draws each entry as a bar with its value above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import chartdata.ChartEntry;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase {
    public boolean fitBars;
    public boolean drawBarShadow;
    public BarChartRenderer renderer = new BarChartRenderer(this, animator, D);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public BarData getData() {
        return (BarData) data;
    }

    public void setFitBars(boolean on) {
        fitBars = on;
    }

    public void setDrawBarShadow(boolean on) {
        drawBarShadow = on;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * Always half an x unit; MPAndroidChart pads by half the bar width and only when fitBars is
     * set, which this stub ignores.
     */
    @Override
    protected float xPad() {
        return 0.5f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.barWidth() / 2f;
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        for (Object o : data.i) {
            BaseDataSet set = (BaseDataSet) o;
            text.setTextSize(set.valueTextSize * dp);
            for (int i = 0; i < set.entries.size(); i++) {
                ChartEntry e = (ChartEntry) set.entries.get(i);
                float y0 = py(Math.max(yLo, 0f));
                float y1 = py(e.y * animator.phaseY);
                RectF bar = new RectF(px(e.x - half), Math.min(y0, y1), px(e.x + half), Math.max(y0, y1));
                paint.setColor(set.color(i));
                renderer.drawBar(canvas, bar, paint);
                if (set.valuesOn()) {
                    text.setColor(set.valueColor(i));
                    // Always placed above the bar top, and formatted by label's fixed rule, not a
                    // data set's formatter.
                    canvas.drawText(label(null, e.y), bar.centerX(), bar.top - 3f * dp, text);
                }
            }
        }
    }
}
