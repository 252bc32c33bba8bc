/*
 * One voltage reading kept as a string, paired with an int time value.
 */
package com.mitalio.connect.model.response;

public class InstantiatepVVoltageItem {
    private int time;
    private String voltage;

    public int getTime() {
        return time;
    }

    public String getVoltage() {
        return voltage;
    }
}
