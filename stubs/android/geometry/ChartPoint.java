// Stand-in for com.github.mikephil.charting.utils.MPPointF (MPAndroidChart, renamed here): a point.
package geometry;

public class ChartPoint {
    public float x;
    public float y;

    public ChartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
