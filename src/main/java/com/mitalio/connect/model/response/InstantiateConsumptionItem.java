/*
 * One consumption reading with its time. Both fields are boxed, so either may be null.
 */
package com.mitalio.connect.model.response;

public class InstantiateConsumptionItem {
    private Float consumption;
    private Long time;

    public Float getConsumption() {
        return consumption;
    }

    public Long getTime() {
        return time;
    }
}
