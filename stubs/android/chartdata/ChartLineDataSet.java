// Stand-in for LineDataSet (MPAndroidChart under a renamed name, not served here): the same class as datasets.LineDataSet.
package chartdata;

public class ChartLineDataSet extends datasets.LineDataSet {
    public ChartLineDataSet(String label, java.util.List values) {
        super(label, values);
    }
}
