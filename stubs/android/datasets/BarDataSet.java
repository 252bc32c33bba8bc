// Stand-in for BarDataSet (MPAndroidChart under a renamed name, not served here): the same class as datasets.IBarDataSet.
package datasets;

public class BarDataSet extends datasets.IBarDataSet {
    public BarDataSet(java.util.List values) {
        super(values);
    }
}
