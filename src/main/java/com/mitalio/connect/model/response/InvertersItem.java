/*
 * One inverter entry: its model, rating and serial number, plus a Battery object that is null when
 * unset.
 */
package com.mitalio.connect.model.response;

public class InvertersItem {
    private Battery battery;
    private String inverterRating;
    private String inverterSerialNo;
    private String model;

    public Battery getBattery() {
        return battery;
    }

    public String getInverterRating() {
        return inverterRating;
    }

    public String getInverterSerialNo() {
        return inverterSerialNo;
    }

    public String getModel() {
        return model;
    }
}
