// Stand-in for com.github.mikephil.charting.data.BarEntry (MPAndroidChart, not served here): a bar value (x, y); it extends the entry names callers use.
package com.github.mikephil.charting.data;

public class BarEntry extends datasets.ChartEntry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
