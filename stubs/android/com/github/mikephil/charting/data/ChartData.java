// Stand-in for com.github.mikephil.charting.data.ChartData (MPAndroidChart, not served here): the data sets of one chart, under the obfuscated and plain member names callers use.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    /** The data sets (obfuscated name); {@link #dataSets} is the same list. */
    public List i;
    public List dataSets;
    /** Bar width as a share of one x step (obfuscated and plain name). */
    public float j = 0.85f;
    public float barWidth = 0.85f;
    public float xMin, xMax, yMin, yMax;

    public ChartData(List sets) {
        i = sets != null ? sets : new ArrayList();
        dataSets = i;
        a();
    }

    public float barWidth() {
        return j != 0.85f ? j : barWidth;
    }

    /** Data set count. */
    public int c() {
        return i.size();
    }

    public int getDataSetCount() {
        return c();
    }

    /** Data set at an index. */
    public BaseDataSet b(int index) {
        return index >= 0 && index < i.size() ? (BaseDataSet) i.get(index) : null;
    }

    public BaseDataSet getDataSetByIndex(int index) {
        return b(index);
    }

    /** Recomputes the x and y extent of all entries. */
    public void a() {
        if (dataSets != i) {
            i = dataSets;
        }
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (Object set : i) {
            for (Object o : ((BaseDataSet) set).entries) {
                chartdata.ChartEntry e = (chartdata.ChartEntry) o;
                xMin = Math.min(xMin, e.x);
                xMax = Math.max(xMax, e.x);
                yMin = Math.min(yMin, e.y);
                yMax = Math.max(yMax, e.y);
            }
        }
        if (xMin > xMax) {
            xMin = yMin = 0f;
            xMax = yMax = 1f;
        }
    }

    public void notifyDataChanged() {
        a();
    }
}
