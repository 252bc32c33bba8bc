/*
 * Consumption over a date range: per-day ConsumptionsItem entries, the range average and sum as
 * strings, and the timestamp and value of the day with the highest consumption.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class HomeConsumtionData {
    private List<ConsumptionsItem> consumptions;
    private String dateRangeAvgConsumptions;
    private String dateRangeSumConsumptions;
    /**
     * A boxed Long that is null when unset; unboxing it into a long then throws
     * NullPointerException.
     */
    private Long maxDayConsumptionEntryTimeStamp;
    private String maxDayConsumptionEntryValue;

    public List<ConsumptionsItem> getConsumptions() {
        return consumptions;
    }

    public String getDateRangeAvgConsumptions() {
        return dateRangeAvgConsumptions;
    }

    public String getDateRangeSumConsumptions() {
        return dateRangeSumConsumptions;
    }

    public Long getMaxDayConsumptionEntryTimeStamp() {
        return maxDayConsumptionEntryTimeStamp;
    }

    public String getMaxDayConsumptionEntryValue() {
        return maxDayConsumptionEntryValue;
    }
}
