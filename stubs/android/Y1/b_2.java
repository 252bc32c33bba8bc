// Stand-in for BarDataSet (MPAndroidChart under a renamed name, not served here): the same class as com.github.mikephil.charting.data.BarDataSet.
package Y1;

public class b_2 extends com.github.mikephil.charting.data.BarDataSet {
    public b_2(java.util.List values) {
        super(values);
    }
}
