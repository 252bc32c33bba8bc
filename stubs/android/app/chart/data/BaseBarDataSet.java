// Stand-in for BarDataSet (MPAndroidChart under a renamed name, not served here): the same class as chartdata.ChartBarDataSet.
package app.chart.data;

public class BaseBarDataSet extends chartdata.ChartBarDataSet {
    public BaseBarDataSet(java.util.List values) {
        super(values);
    }
}
