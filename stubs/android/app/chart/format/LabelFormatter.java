// Stand-in for IndexAxisValueFormatter (MPAndroidChart under a renamed name, not served here): the same class as com.github.mikephil.charting.formatter.IndexAxisValueFormatter.
package app.chart.format;

public class LabelFormatter extends com.github.mikephil.charting.formatter.IndexAxisValueFormatter {
    public LabelFormatter(java.util.Collection<String> labels) {
        super(labels);
    }
}
