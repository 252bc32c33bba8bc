/*
 * Pairs a consumption value held as text with an int date, which reads 0 when unset.
 */
package com.mitalio.connect.model.response;

public class ConsumptionsItem {
    private String consumption;
    private int date;

    public String getConsumption() {
        return consumption;
    }

    public int getDate() {
        return date;
    }
}
