/*
 * One current reading held as a string, with an int time that is 0 when unset.
 */
package com.mitalio.connect.model.response;

public class InstantiatepVCurrentItem {
    private String current;
    private int time;

    public String getCurrent() {
        return current;
    }

    public int getTime() {
        return time;
    }
}
