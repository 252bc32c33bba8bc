// Stand-in for BarData (MPAndroidChart under a renamed name, not served here): the same class as chartdata.BarChartData.
package app.chart.data;

public class BarChartData extends chartdata.BarChartData {
    public BarChartData(java.util.List sets) {
        super(sets);
    }
}
