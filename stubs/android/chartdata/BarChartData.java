// Stand-in for BarData (MPAndroidChart under a renamed name, not served here): the same class as datasets.BarData.
package chartdata;

public class BarChartData extends datasets.BarData {
    public BarChartData(java.util.List sets) {
        super(sets);
    }
}
