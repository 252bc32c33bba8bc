// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart): the label position `G`. It sits below the axis names that callers assign an x axis to.
package com.github.mikephil.charting.components;

public class XAxis extends app.chart.axis.LeftAxis {
    public XAxisPosition G = XAxisPosition.TOP;

    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }
}
