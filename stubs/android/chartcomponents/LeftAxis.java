// Stand-in for AxisBase (MPAndroidChart under a renamed name, not served here): the same class as chartcomponents.ValueAxis.
package chartcomponents;

public class LeftAxis extends chartcomponents.ValueAxis {
}
