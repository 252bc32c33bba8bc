// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, not served here): draws each data set as a line through its points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import chartdata.ChartEntry;
import com.github.mikephil.charting.data.BaseDataSet;

public class LineChart extends BarLineChartBase {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Y1.i_2 getData() {
        return (Y1.i_2) data;
    }

    @Override
    protected float xPad() {
        return 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (Object o : data.i) {
            BaseDataSet set = (BaseDataSet) o;
            Y1.k_2 line = set instanceof Y1.k_2 ? (Y1.k_2) set : null;
            // Each segment is a straight line from point to point and no area is filled, whereas
            // MPAndroidChart's LineChart can also draw cubic or stepped lines and filled areas per
            // data set.
            Path path = new Path();
            for (int i = 0; i < set.entries.size(); i++) {
                ChartEntry e = (ChartEntry) set.entries.get(i);
                float x = px(e.x), y = py(e.y * animator.phaseY);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f * dp);
            paint.setColor(set.color(0));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.entries.size(); i++) {
                ChartEntry e = (ChartEntry) set.entries.get(i);
                float x = px(e.x), y = py(e.y * animator.phaseY);
                if (line != null && line.circlesOn()) {
                    paint.setColor(line.circleColor != 0 ? line.circleColor : set.color(i));
                    canvas.drawCircle(x, y, 3f * dp, paint);
                }
                if (set.valuesOn()) {
                    paint.setColor(set.valueColor(i));
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(set.valueTextSize * dp);
                    canvas.drawText(label(null, e.y), x, y - 5f * dp, paint);
                }
            }
        }
    }
}
