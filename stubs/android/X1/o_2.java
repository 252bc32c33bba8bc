// Stand-in for XAxis (MPAndroidChart under a renamed name, not served here): the same class as com.github.mikephil.charting.components.XAxis.
package X1;

public class o_2 extends com.github.mikephil.charting.components.XAxis {
}
