/*
 * One trend sample: an int time, 0 when unfilled, and a Wi-Fi signal strength held as text.
 */
package com.mitalio.connect.model.response;

public class DataLoggerTrendsDataItem {
    private int time;
    private String wifiSignalStrength;

    public int getTime() {
        return time;
    }

    public String getWifiSignalStrength() {
        return wifiSignalStrength;
    }
}
