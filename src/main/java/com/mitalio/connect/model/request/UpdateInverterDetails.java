/*
 * Holds the purchase date, bill photo and inverter photo for an inverter update as plain strings,
 * with no checks or conversion.
 */
package com.mitalio.connect.model.request;

public class UpdateInverterDetails {
    /**
     * These fields are package-private, so any class in this package can read or write them
     * without going through the setters.
     */
    String dateOfPurchase;
    String purchaseBillPhoto;
    String inverterPhoto;

    public String getDateOfPurchase() {
        return dateOfPurchase;
    }

    public String getInverterPhoto() {
        return inverterPhoto;
    }

    public String getPurchaseBillPhoto() {
        return purchaseBillPhoto;
    }

    public void setDateOfPurchase(String dateOfPurchase) {
        this.dateOfPurchase = dateOfPurchase;
    }

    public void setInverterPhoto(String inverterPhoto) {
        this.inverterPhoto = inverterPhoto;
    }

    public void setPurchaseBillPhoto(String purchaseBillPhoto) {
        this.purchaseBillPhoto = purchaseBillPhoto;
    }
}
