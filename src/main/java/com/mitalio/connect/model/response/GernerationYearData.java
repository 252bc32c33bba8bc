/*
 * Yearly generation summary: monthly GenerationsYearItem entries plus the average, the yearly sum,
 * the peak month and that month's value. Every figure is a string, so callers must parse it before
 * doing arithmetic.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class GernerationYearData {
    private String avgGeneration;
    private List<GenerationsYearItem> generations;
    private String maxMonthGenerationEntryValue;
    private String maxMonthOfGeneration;
    private String yearSumGenerations;

    public String getAvgGeneration() {
        return avgGeneration;
    }

    public List<GenerationsYearItem> getGenerations() {
        return generations;
    }

    public String getMaxMonthGenerationEntryValue() {
        return maxMonthGenerationEntryValue;
    }

    public String getMaxMonthOfGeneration() {
        return maxMonthOfGeneration;
    }

    public String getYearSumGenerations() {
        return yearSumGenerations;
    }
}
