// Stand-in for IndexAxisValueFormatter (MPAndroidChart under a renamed name, not served here): the same class as com.github.mikephil.charting.formatter.IndexAxisValueFormatter.
package Z1;

public class c_2 extends com.github.mikephil.charting.formatter.IndexAxisValueFormatter {
    public c_2(java.util.Collection<String> labels) {
        super(labels);
    }
}
