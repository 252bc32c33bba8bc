// Stand-in for Entry (MPAndroidChart under a renamed name, not served here): the same class as Y1.c_2.
package chartdata;

public class ChartBarEntry extends Y1.c_2 {
    public ChartBarEntry(float x, float y) {
        super(x, y);
    }
}
