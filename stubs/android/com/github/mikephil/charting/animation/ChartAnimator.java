// Stand-in for com.github.mikephil.charting.animation.ChartAnimator (MPAndroidChart): the drawing phase (1 = fully shown).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float phaseX = 1f;
    public float phaseY = 1f;
}
