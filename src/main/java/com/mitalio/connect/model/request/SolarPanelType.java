/*
 * Solar panel description with the same eight fields as SolarPanelDetails, but with the panel
 * count held as an Integer. It has only the implicit no-argument constructor, so all fields start
 * null.
 */
package com.mitalio.connect.model.request;

public class SolarPanelType {
    private String brand;
    private String capacity;
    private String panelType;
    /**
     * A boxed Integer, so it can be null. Assigning getNoofPanel() to an int while it is null
     * throws NullPointerException.
     */
    private Integer noofPanel;
    private String openCircuitVoltage;
    private String shortCircuitCurrent;
    private String otherBrand;
    private String otherType;

    public String getBrand() {
        return brand;
    }

    public String getCapacity() {
        return capacity;
    }

    public Integer getNoofPanel() {
        return noofPanel;
    }

    public String getOpenCircuitVoltage() {
        return openCircuitVoltage;
    }

    public String getOtherBrand() {
        return otherBrand;
    }

    public String getOtherType() {
        return otherType;
    }

    public String getPanelType() {
        return panelType;
    }

    public String getShortCircuitCurrent() {
        return shortCircuitCurrent;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    /**
     * Accepts null as well as any integer, including zero or negatives, with no check.
     */
    public void setNoofPanel(Integer noofPanel) {
        this.noofPanel = noofPanel;
    }

    public void setOpenCircuitVoltage(String openCircuitVoltage) {
        this.openCircuitVoltage = openCircuitVoltage;
    }

    public void setOtherBrand(String otherBrand) {
        this.otherBrand = otherBrand;
    }

    public void setOtherType(String otherType) {
        this.otherType = otherType;
    }

    public void setPanelType(String panelType) {
        this.panelType = panelType;
    }

    public void setShortCircuitCurrent(String shortCircuitCurrent) {
        this.shortCircuitCurrent = shortCircuitCurrent;
    }
}
