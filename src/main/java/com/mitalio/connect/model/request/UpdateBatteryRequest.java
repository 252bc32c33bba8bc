/*
 * Mutable holder for battery details, with eleven package-private String fields and plain
 * accessors. Nothing is initialized, so every getter returns null until its setter runs, and no
 * setter checks or converts its value.
 */
package com.mitalio.connect.model.request;

public class UpdateBatteryRequest {
    /**
     * The photo values and the purchase date are kept as plain strings; nothing here parses or
     * validates them.
     */
    String batteryPhoto;
    String brand;
    String capacity;
    String dateOfPurchase;
    String otherBrand;
    String otherType;
    String purchaseBillPhoto;
    String serialNo;
    /**
     * Single and total capacity are independent strings; nothing here computes one from the other.
     */
    String singleBatteryCapacity;
    String totalBackUpCapacity;
    String type;

    public String getBatteryPhoto() {
        return batteryPhoto;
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

    public String getSingleBatteryCapacity() {
        return singleBatteryCapacity;
    }

    public String getTotalBackUpCapacity() {
        return totalBackUpCapacity;
    }

    public String getType() {
        return type;
    }

    public void setBatteryPhoto(String batteryPhoto) {
        this.batteryPhoto = batteryPhoto;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setDateOfPurchase(String dateOfPurchase) {
        this.dateOfPurchase = dateOfPurchase;
    }

    public void setOtherBrand(String otherBrand) {
        this.otherBrand = otherBrand;
    }

    public void setOtherType(String otherType) {
        this.otherType = otherType;
    }

    public void setPurchaseBillPhoto(String purchaseBillPhoto) {
        this.purchaseBillPhoto = purchaseBillPhoto;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSingleBatteryCapacity(String singleBatteryCapacity) {
        this.singleBatteryCapacity = singleBatteryCapacity;
    }

    public void setTotalBackUpCapacity(String totalBackUpCapacity) {
        this.totalBackUpCapacity = totalBackUpCapacity;
    }

    public void setType(String type) {
        this.type = type;
    }
}
