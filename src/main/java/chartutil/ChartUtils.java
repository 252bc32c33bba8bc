package chartutil;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;

/**
 * The common look of the period charts: no description, legend or right axis, labels under the
 * x axis one per step, no vertical grid lines, and the left axis from zero.
 */
public class ChartUtils {
    public static void setupChart(BarChart chart) {
        setup(chart);
    }

    public static void setupBarChart(BarChart chart) {
        setup(chart);
    }

    public static void setupLineChart(LineChart chart) {
        setup(chart);
    }

    public static void setup(BarLineChartBase chart) {
        chart.setDrawGridBackground(false);
        chart.getDescription().a = false;
        chart.getLegend().a = false;
        chart.getAxisRight().a = false;
        XAxis xAxis = chart.getXAxis();
        xAxis.G = XAxis.XAxisPosition.BOTTOM;
        xAxis.s = false;
        xAxis.f();
        chart.getAxisLeft().e();
        chart.invalidate();
    }
}
