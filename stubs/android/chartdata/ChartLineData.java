// Stand-in for LineData (MPAndroidChart under a renamed name, not served here): the same class as datasets.LineData.
package chartdata;

public class ChartLineData extends datasets.LineData {
    public ChartLineData(java.util.List sets) {
        super(sets);
    }
}
