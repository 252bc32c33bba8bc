/*
 * Read-only pair of an int date and an int minutes count; both read 0 unless filled from outside.
 */
package com.mitalio.connect.model.response;

public class PowerCutMonthDataItem {

    private int date;
    private int minutes;

    public int getDate() {
        return date;
    }

    public int getMinutes() {
        return minutes;
    }
}
