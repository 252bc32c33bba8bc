// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart): a value axis under the names callers assign it to.
package com.github.mikephil.charting.components;

public class YAxis extends app.chart.axis.LeftAxis {
}
