// Stand-in for com.github.mikephil.charting.data.BaseDataSet / DataSet (MPAndroidChart, not served here): label, entries, colours and value-label settings, under the obfuscated and plain member names callers use.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class BaseDataSet {
    public String label;
    public List entries;
    /** Draw value labels (obfuscated name; {@link #drawValues} is the plain one). Either on draws them. */
    public boolean j;
    public boolean drawValues;
    /** Colours of the bars or line. */
    public List<Integer> colors = new ArrayList<>();
    /** Colours of the value labels (obfuscated name; {@link #valueTextColors} is the plain one). */
    public List<Integer> b;
    public List<Integer> valueTextColors;
    public float valueTextSize = 10f;

    public BaseDataSet(String label, List entries) {
        this.label = label;
        this.entries = entries != null ? entries : new ArrayList();
        colors.add(Color.rgb(140, 234, 255));
    }

    public boolean valuesOn() {
        return j || drawValues;
    }

    public int color(int i) {
        return colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size());
    }

    public int valueColor(int i) {
        List<Integer> list = valueTextColors != null ? valueTextColors : b;
        return list == null || list.isEmpty() ? Color.DKGRAY : list.get(i % list.size());
    }

    /** Sets one colour. */
    public void j(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColor(int color) {
        j(color);
    }

    /** Sets the colours. */
    public void j(int[] list) {
        colors = new ArrayList<>();
        for (int c : list) {
            colors.add(c);
        }
    }

    public void setColors(int[] list) {
        j(list);
    }

    /** Value label text size in dp. */
    public void k(float size) {
        valueTextSize = size;
    }

    public void setValueTextSize(float size) {
        k(size);
    }

    /** Replaces the entries. */
    public void l(List values) {
        entries = values != null ? values : new ArrayList();
    }

    public void setValues(List values) {
        l(values);
    }

    public int getEntryCount() {
        return entries.size();
    }
}
