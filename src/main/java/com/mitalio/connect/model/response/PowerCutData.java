/*
 * A time split into an hour and minutes, both ints that default to 0.
 */
package com.mitalio.connect.model.response;

public class PowerCutData {
    private int hour;
    private int minutes;

    public int getHour() {
        return hour;
    }

    public int getMinutes() {
        return minutes;
    }
}
