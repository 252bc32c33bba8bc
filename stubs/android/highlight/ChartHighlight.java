// Stand-in for com.github.mikephil.charting.highlight.Highlight (MPAndroidChart, renamed here): the touched value.
package highlight;

public class ChartHighlight {
    public final float x;
    public final float y;
    public final int dataSetIndex;

    public ChartHighlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
