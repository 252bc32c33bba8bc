// Stand-in for IndexAxisValueFormatter (MPAndroidChart under a renamed name, not served here): the same class as com.github.mikephil.charting.formatter.IndexAxisValueFormatter.
package formatter;

public class IndexAxisValueFormatter extends com.github.mikephil.charting.formatter.IndexAxisValueFormatter {
    public IndexAxisValueFormatter(java.util.Collection<String> labels) {
        super(labels);
    }
}
