/*
 * Pairs a Wi-Fi SSID with a password. Both are set in the constructor and, with no setters, cannot
 * be changed afterward.
 */
package com.mitalio.connect.model;

public class WifiConfig {
    private String wifiSSID;
    private String wifiPassword;

    public WifiConfig(String wifiSSID, String wifiPassword) {
        this.wifiSSID = wifiSSID;
        this.wifiPassword = wifiPassword;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }
}
