// Stand-in for BarLineScatterCandleBubbleDataSet (MPAndroidChart under a renamed name, not served here): the same class as com.github.mikephil.charting.data.BaseDataSet.
package Y1;

public class e_2 extends com.github.mikephil.charting.data.BaseDataSet {
    public e_2(String label, java.util.List values) {
        super(label, values);
    }
}
