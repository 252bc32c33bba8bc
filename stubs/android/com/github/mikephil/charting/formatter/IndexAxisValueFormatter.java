// Stand-in for com.github.mikephil.charting.formatter.IndexAxisValueFormatter (MPAndroidChart): label i of the list for x value i, blank outside it.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    public final List<String> labels;

    public IndexAxisValueFormatter(Collection<String> labels) {
        // Callers refill their list after creating the formatter, so the list itself is kept.
        this.labels = labels instanceof List ? (List<String>) labels : new ArrayList<>(labels);
    }

    public IndexAxisValueFormatter(String[] labels) {
        this(Arrays.asList(labels));
    }

    @Override
    public String getFormattedValue(float value) {
        int i = Math.round(value);
        return i >= 0 && i < labels.size() && labels.get(i) != null ? labels.get(i) : "";
    }
}
