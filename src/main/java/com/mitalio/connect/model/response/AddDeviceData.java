/*
 * Read-only view of a plant's details, including its inverter list, location, timezone and owning
 * user. The fields are private and there are no setters or constructor, so only code that writes
 * fields reflectively can fill them. Any value not filled stays null.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class AddDeviceData {
    private String currency;
    private String electricityBoard;
    private String id;
    /**
     * Null unless filled, so callers should check before iterating.
     */
    private List<InvertersItem> inverters;
    private String location;
    private String pincode;
    private String plantInstalledDate;
    private String plantName;
    private String timezone;
    private String userId;

    public String getCurrency() {
        return currency;
    }

    public String getElectricityBoard() {
        return electricityBoard;
    }

    public String getId() {
        return id;
    }

    public List<InvertersItem> getInverters() {
        return inverters;
    }

    public String getLocation() {
        return location;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPlantInstalledDate() {
        return plantInstalledDate;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUserId() {
        return userId;
    }
}
