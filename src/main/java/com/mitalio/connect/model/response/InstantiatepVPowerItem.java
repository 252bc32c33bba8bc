/*
 * One power reading held as a string, paired with an int time.
 */
package com.mitalio.connect.model.response;

public class InstantiatepVPowerItem {
    private String power;
    private int time;

    public String getPower() {
        return power;
    }

    public int getTime() {
        return time;
    }
}
