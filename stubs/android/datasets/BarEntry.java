// Stand-in for Entry (MPAndroidChart under a renamed name, not served here): the same class as chartdata.ChartBarEntry.
package datasets;

public class BarEntry extends chartdata.ChartBarEntry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
