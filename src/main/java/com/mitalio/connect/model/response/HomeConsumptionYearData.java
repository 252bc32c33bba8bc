/*
 * Yearly consumption summary: per-month ConsumptionsYearItem entries plus the sum, the average,
 * the peak month and that month's value, all as strings. Unlike the generation year data, every
 * field here has a setter, so code can build or change the object as well as read it.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class HomeConsumptionYearData {
    private List<ConsumptionsYearItem> consumptions;
    private String maxMonthConsumptionEntryValue;
    private String maxMonthOfConsumption;
    private String yearAvgConsumption;
    private String yearSumConsumption;

    public List<ConsumptionsYearItem> getConsumptions() {
        return consumptions;
    }

    public String getMaxMonthConsumptionEntryValue() {
        return maxMonthConsumptionEntryValue;
    }

    public String getMaxMonthOfConsumption() {
        return maxMonthOfConsumption;
    }

    public String getYearAvgConsumption() {
        return yearAvgConsumption;
    }

    public String getYearSumConsumption() {
        return yearSumConsumption;
    }

    /**
     * Stores the given list reference itself, so later changes to that list are visible through
     * getConsumptions.
     */
    public void setConsumptions(List<ConsumptionsYearItem> consumptions) {
        this.consumptions = consumptions;
    }

    /**
     * The value for the peak month, kept as a string like every other figure here.
     */
    public void setMaxMonthConsumptionEntryValue(String maxMonthConsumptionEntryValue) {
        this.maxMonthConsumptionEntryValue = maxMonthConsumptionEntryValue;
    }

    public void setMaxMonthOfConsumption(String maxMonthOfConsumption) {
        this.maxMonthOfConsumption = maxMonthOfConsumption;
    }

    public void setYearAvgConsumption(String yearAvgConsumption) {
        this.yearAvgConsumption = yearAvgConsumption;
    }

    public void setYearSumConsumption(String yearSumConsumption) {
        this.yearSumConsumption = yearSumConsumption;
    }
}
