// Stand-in for com.github.mikephil.charting.data.BarDataSet (MPAndroidChart, not served here): a data set of bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends Y1.e_2 {
    public BarDataSet(List values) {
        super("", values);
    }
}
