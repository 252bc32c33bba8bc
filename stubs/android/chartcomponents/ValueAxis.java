// Stand-in for AxisBase (MPAndroidChart under a renamed name, not served here): the same class as components.AxisBase.
package chartcomponents;

public class ValueAxis extends components.AxisBase {
}
