// Stand-in for BarDataSet (MPAndroidChart under a renamed name, not served here): the same class as datasets.BarDataSet.
package chartdata;

public class BaseBarDataSet extends datasets.BarDataSet {
    public BaseBarDataSet(java.util.List values) {
        super(values);
    }
}
