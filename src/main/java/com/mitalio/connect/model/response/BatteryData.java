/*
 * Read-only record of a battery installation, covering brand, type, capacity, voltage, series and
 * parallel counts, purchase details and photos. There are no setters, so the private fields can
 * only be filled reflectively, and any left unfilled read as null, or 0 for the count.
 */
package com.mitalio.connect.model.response;

public class BatteryData {
    private String batteryPerformanceProfile;
    private String batteryPhoto;
    private String batteryType;
    private String brand;
    private String capacity;
    private String dateOfPurchase;
    /**
     * The only numeric field. Capacity, voltage and the series and parallel totals are strings and
     * must be parsed before any arithmetic.
     */
    private int noOfBatteries;
    /**
     * otherBrand and otherType are kept separately from brand and batteryType, and nothing here
     * links one pair to the other.
     */
    private String otherBrand;
    private String otherType;
    private String purchaseBillPhoto;
    private String serialNo;
    private String singleBatteryVoltage;
    private String totalBackUpCapacity;
    private String totalBatteriesInstalledParallel;
    private String totalBatteriesInstalledSeries;

    public String getBatteryPerformanceProfile() {
        return batteryPerformanceProfile;
    }

    public String getBatteryPhoto() {
        return batteryPhoto;
    }

    public String getBatteryType() {
        return batteryType;
    }

    public String getBrand() {
        return brand;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getDateOfPurchase() {
        return dateOfPurchase;
    }

    public int getNoOfBatteries() {
        return noOfBatteries;
    }

    public String getOtherBrand() {
        return otherBrand;
    }

    public String getOtherType() {
        return otherType;
    }

    public String getPurchaseBillPhoto() {
        return purchaseBillPhoto;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSingleBatteryVoltage() {
        return singleBatteryVoltage;
    }

    public String getTotalBackUpCapacity() {
        return totalBackUpCapacity;
    }

    public String getTotalBatteriesInstalledParallel() {
        return totalBatteriesInstalledParallel;
    }

    public String getTotalBatteriesInstalledSeries() {
        return totalBatteriesInstalledSeries;
    }
}
