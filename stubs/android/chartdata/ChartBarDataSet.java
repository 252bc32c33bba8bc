// Stand-in for BarDataSet (MPAndroidChart under a renamed name, not served here): the same class as chartdata.BaseBarDataSet.
package chartdata;

public class ChartBarDataSet extends chartdata.BaseBarDataSet {
    public ChartBarDataSet(java.util.List values) {
        super(values);
    }
}
