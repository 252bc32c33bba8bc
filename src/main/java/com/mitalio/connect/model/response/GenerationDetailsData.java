/*
 * Generation figures over a date range: per-day items, their average and sum as strings, and the
 * timestamp and value of the day with the highest generation.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class GenerationDetailsData {
    private String avgGeneration;
    private String dateRangeSumGenerations;
    private List<GenerationsItem> generations;
    /**
     * A boxed Long, so it is null when unset and unboxing it into a long would throw.
     */
    private Long maxDayGenerationEntryTimeStamp;
    private String maxDayGenerationEntryValue;

    public String getAvgGeneration() {
        return avgGeneration;
    }

    public String getDateRangeSumGenerations() {
        return dateRangeSumGenerations;
    }

    public List<GenerationsItem> getGenerations() {
        return generations;
    }

    public Long getMaxDayGenerationEntryTimeStamp() {
        return maxDayGenerationEntryTimeStamp;
    }

    public String getMaxDayGenerationEntryValue() {
        return maxDayGenerationEntryValue;
    }
}
