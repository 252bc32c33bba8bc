/*
 * Read-only option lists for battery brand, type and capacity, panel brand and type, and
 * orientation. Each list stays null if it was not filled, so callers need a null check before use.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class DropDownMasterListData {
    private List<String> batteryBrand;
    private List<String> batteryType;
    private List<String> orientation;
    private List<String> singleBatteryCapacity;
    private List<String> solarPanelBrand;
    private List<String> solarPanelType;

    public List<String> getBatteryBrand() {
        return batteryBrand;
    }

    public List<String> getBatteryType() {
        return batteryType;
    }

    public List<String> getOrientation() {
        return orientation;
    }

    public List<String> getSingleBatteryCapacity() {
        return singleBatteryCapacity;
    }

    public List<String> getSolarPanelBrand() {
        return solarPanelBrand;
    }

    public List<String> getSolarPanelType() {
        return solarPanelType;
    }
}
