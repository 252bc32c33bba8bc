// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart): only the enabled flag is used.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
