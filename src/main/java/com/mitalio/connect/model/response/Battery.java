/*
 * Exposes two battery counts, read-only, which stay 0 unless filled reflectively.
 */
package com.mitalio.connect.model.response;

public class Battery {
    private int connectedBatteryVoltage;
    private int noofBatteries;

    public int getConnectedBatteryVoltage() {
        return connectedBatteryVoltage;
    }

    public int getNoofBatteries() {
        return noofBatteries;
    }
}
