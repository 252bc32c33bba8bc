// Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart, not served here): enabled flag `a`, text colour `e`.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    public boolean a = true;
    public int e = Color.DKGRAY;
}
