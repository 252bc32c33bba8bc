/*
 * Pairs a consumption value held as text with an int month, which reads 0 when unset.
 */
package com.mitalio.connect.model.response;

public class ConsumptionsYearItem {
    private String consumption;
    private int month;

    public String getConsumption() {
        return consumption;
    }

    public int getMonth() {
        return month;
    }
}
