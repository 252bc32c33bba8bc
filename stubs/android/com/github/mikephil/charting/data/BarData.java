// Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart, not served here): the bar data sets of a bar chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData {
    public BarData(List sets) {
        super(sets);
    }
}
