// Stand-in for BarDataSet (MPAndroidChart under a renamed name, not served here): the same class as app.chart.data.BaseBarDataSet.
package app.chart.data;

public class BarDataSet extends app.chart.data.BaseBarDataSet {
    public BarDataSet(java.util.List values) {
        super(values);
    }
}
