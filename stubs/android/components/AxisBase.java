// Stand-in for AxisBase (MPAndroidChart under a renamed name, not served here): the same class as X1.a_2.
package components;

public class AxisBase extends X1.a_2 {
}
