/*
 * Inverter record: model, rating, serial number, current setting and purchase date, plus two photo
 * fields. Every value is a string and nothing here parses them, so callers must convert dates and
 * ratings themselves.
 */
package com.mitalio.connect.model.response;

public class InverterDetails {
    private String currentSetting;
    private String dateOfPurchase;
    private String inverterPhoto;
    private String model;
    private String purchaseBillPhoto;
    private String rating;
    private String serialNo;

    public String getCurrentSetting() {
        return currentSetting;
    }

    public String getDateOfPurchase() {
        return dateOfPurchase;
    }

    public String getInverterPhoto() {
        return inverterPhoto;
    }

    public String getModel() {
        return model;
    }

    public String getPurchaseBillPhoto() {
        return purchaseBillPhoto;
    }

    public String getRating() {
        return rating;
    }

    public String getSerialNo() {
        return serialNo;
    }
}
