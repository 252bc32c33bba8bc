// Stand-in for BarData (MPAndroidChart under a renamed name, not served here): the same class as Y1.a_2.
package datasets;

public class BarData extends Y1.a_2 {
    public BarData(java.util.List sets) {
        super(sets);
    }
}
