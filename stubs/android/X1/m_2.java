// Stand-in for com.github.mikephil.charting.components.MarkerView (MPAndroidChart, obfuscated name): a view drawn over a highlighted value.
package X1;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import chartdata.ChartEntry;
import com.github.mikephil.charting.charts.BarLineChartBase;
import geometry.ChartPoint;
import highlight.ChartHighlight;

public class m_2 extends RelativeLayout {
    public BarLineChartBase chartView;

    public m_2(Context context) {
        super(context);
    }

    public m_2(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void setChartView(BarLineChartBase chart) {
        chartView = chart;
    }

    public ChartPoint getOffset() {
        return new ChartPoint(0f, 0f);
    }

    /** Lays the marker out again after its texts were set for this entry. */
    public void refreshContent(ChartEntry entry, ChartHighlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void draw(Canvas canvas, float posX, float posY) {
        // MPAndroidChart shifts by getOffsetForDrawingAtPoint to keep the marker inside the chart;
        // this stub adds only getOffset, with no clamping.
        ChartPoint offset = getOffset();
        int saved = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
