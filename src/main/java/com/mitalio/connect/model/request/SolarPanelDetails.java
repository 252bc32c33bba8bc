/*
 * Solar panel description with eight string fields. The full constructor sets them all in one
 * call; the empty constructor leaves them null for the setters to fill.
 */
package com.mitalio.connect.model.request;

public class SolarPanelDetails {

    private String brand;
    private String capacity;
    private String panelType;
    /**
     * The panel count is a String here, so no numeric parsing or range check takes place.
     */
    private String noofPanel;
    private String openCircuitVoltage;
    private String shortCircuitCurrent;
    private String otherBrand;
    private String otherType;

    /**
     * Arguments map by position: brand, capacity, panelType, noofPanel, openCircuitVoltage,
     * shortCircuitCurrent, otherBrand, otherType. Swapping two strings compiles, but it stores the
     * values under the wrong names.
     */
    public SolarPanelDetails(String brand, String capacity, String panelType, String noofPanel, String openCircuitVoltage, String shortCircuitCurrent, String otherBrand, String otherType) {
        this.brand = brand;
        this.capacity = capacity;
        this.panelType = panelType;
        this.noofPanel = noofPanel;
        this.openCircuitVoltage = openCircuitVoltage;
        this.shortCircuitCurrent = shortCircuitCurrent;
        this.otherBrand = otherBrand;
        this.otherType = otherType;
    }
    /**
     * Leaves every field null, so each getter returns null until its setter runs.
     */
    public SolarPanelDetails() {
    }

    public String getBrand() {
        return brand;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getNoofPanel() {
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

    public void setNoofPanel(String noofPanel) {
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
