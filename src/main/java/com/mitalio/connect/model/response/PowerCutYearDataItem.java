package com.mitalio.connect.model.response;

/**
 * Power-cut total of one month of the year.
 */
public class PowerCutYearDataItem {
    private int month;
    private int hours;
    private int minutes;

    public int getMonth() {
        return month;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }
}
