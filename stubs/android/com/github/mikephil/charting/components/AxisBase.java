// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart, not served here): axis flags, label count and value formatter, under the obfuscated and the plain member names that callers use.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    /** Value formatter (obfuscated name); {@link #valueFormatter} is the same role under its plain name. */
    public ValueFormatter f;
    public ValueFormatter valueFormatter;
    /** Draw labels (obfuscated and plain name). */
    public boolean q = true;
    public boolean drawLabels = true;
    public boolean labelsEnabled = true;
    /** Draw grid lines. */
    public boolean s = true;
    /** Draw the axis line. */
    public boolean u = true;
    /** Granularity on: labels only at whole steps of {@link #granularity}. */
    public boolean v;
    public float granularity = 1f;
    public int labelCount = 6;
    public boolean startAtZero;
    /** Force exactly labelCount labels (always so here). */
    public boolean r;
    /** Custom maximum on (`B`), the maximum `C`, the minimum `D` and the range `E`. */
    public boolean B;
    public float C;
    public float D;
    public float E;

    public ValueFormatter formatter() {
        return valueFormatter != null ? valueFormatter : f;
    }

    public boolean labelsOn() {
        return a && q && drawLabels && labelsEnabled;
    }

    /** Label count. */
    public void g(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public void setLabelCount(int count) {
        g(count);
    }

    /** Lets the axis start at zero. */
    public void e() {
        startAtZero = true;
    }

    public void removeAllLimitLines() {
        e();
    }

    public void resetLabels() {
        e();
    }

    public void setupAxis() {
        e();
    }

    /** Granularity of one: one label per whole x step. */
    public void f() {
        granularity = 1f;
        v = true;
    }

    public void resetAxis() {
        f();
    }

    public void setupLabels() {
        f();
    }
}
