// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart): only the enabled flag is used.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
