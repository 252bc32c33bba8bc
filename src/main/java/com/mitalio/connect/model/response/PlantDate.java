/*
 * One plant in a plant list: id, name, device id and inverter type, plus an online status held as
 * a string and a boxed deleted flag.
 */
package com.mitalio.connect.model.response;

public class PlantDate {
    /**
     * A boxed Boolean, so it is null when unset, and unboxing it then throws.
     */
    private Boolean deleted;
    private String deviceId;
    private String id;
    private String inverterType;
    private String online;
    private String plantName;

    public Boolean getDeleted() {
        return deleted;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getId() {
        return id;
    }

    public String getInverterType() {
        return inverterType;
    }

    public String getOnline() {
        return online;
    }

    public String getPlantName() {
        return plantName;
    }
}
