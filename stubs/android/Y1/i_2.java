// Stand-in for com.github.mikephil.charting.data.LineData (MPAndroidChart, obfuscated name): the line data sets of a line chart.
package Y1;

public class i_2 extends com.github.mikephil.charting.data.ChartData {
    public i_2(java.util.List sets) {
        super(sets);
    }
}
