// Stand-in for LineData (MPAndroidChart under a renamed name, not served here): the same class as Y1.i_2.
package datasets;

public class LineData extends Y1.i_2 {
    public LineData(java.util.List sets) {
        super(sets);
    }
}
