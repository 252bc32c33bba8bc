// Stand-in for AxisBase (MPAndroidChart under a renamed name, not served here): the same class as com.github.mikephil.charting.components.AxisBase.
package X1;

public class a_2 extends com.github.mikephil.charting.components.AxisBase {
}
