// Stand-in for Entry (MPAndroidChart under a renamed name, not served here): the same class as com.github.mikephil.charting.data.BarEntry.
package Y1;

public class c_2 extends com.github.mikephil.charting.data.BarEntry {
    public c_2(float x, float y) {
        super(x, y);
    }
}
