// Stand-in for BarData (MPAndroidChart under a renamed name, not served here): the same class as com.github.mikephil.charting.data.BarData.
package Y1;

public class a_2 extends com.github.mikephil.charting.data.BarData {
    public a_2(java.util.List sets) {
        super(sets);
    }
}
