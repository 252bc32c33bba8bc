// Stand-in for LineDataSet (MPAndroidChart under a renamed name, not served here): the same class as Y1.k_2.
package datasets;

public class LineDataSet extends Y1.k_2 {
    public LineDataSet(String label, java.util.List values) {
        super(label, values);
    }
}
