// Stand-in for Entry (MPAndroidChart under a renamed name, not served here): the same class as datasets.BarEntry.
package app.chart.data;

public class BarEntry extends datasets.BarEntry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
