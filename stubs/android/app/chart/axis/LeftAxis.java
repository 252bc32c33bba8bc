// Stand-in for AxisBase (MPAndroidChart under a renamed name, not served here): the same class as chartcomponents.LeftAxis.
package app.chart.axis;

public class LeftAxis extends chartcomponents.LeftAxis {
}
