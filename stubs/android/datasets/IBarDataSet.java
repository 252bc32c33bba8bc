// Stand-in for BarDataSet (MPAndroidChart under a renamed name, not served here): the same class as Y1.b_2.
package datasets;

public class IBarDataSet extends Y1.b_2 {
    public IBarDataSet(java.util.List values) {
        super(values);
    }
}
