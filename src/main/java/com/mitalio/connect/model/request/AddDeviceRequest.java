/*
 * Mutable holder for device registration details with plain getters and setters. Every string
 * starts as an empty string, the coordinates start at 0.0 and isCreatedBySI starts false. A getter
 * therefore returns one of these defaults rather than null until its setter runs, unless a setter
 * is given null.
 */
package com.mitalio.connect.model.request;

public class AddDeviceRequest {

    /**
     * These fields are package-private, so classes in the same package can read or write them
     * without the accessors.
     */
    String currency = "";
    String device_id = "";
    String electricity_board = "";
    String location = "";
    String pincode = "";
    String serialNo ="";
    String timeZone="";
    /**
     * No initializer, so Java's default of false applies. It is read by isCreatedBySI() and
     * written by setCreatedBySI().
     */
    boolean isCreatedBySI;
    double lat = 0.0;
    /**
     * The field is named Long. getLong and setLong read and write it, and 0.0 stands until setLong
     * runs.
     */
    double Long = 0.0;
    String user_id = "";
    String country = "";
    String siUserId ="";

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getElectricity_board() {
        return electricity_board;
    }

    public double getLat() {
        return lat;
    }

    public String getLocation() {
        return location;
    }

    public double getLong() {
        return Long;
    }

    public String getPincode() {
        return pincode;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getSiUserId() {
        return siUserId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isCreatedBySI() {
        return isCreatedBySI;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreatedBySI(boolean createdBySI) {
        isCreatedBySI = createdBySI;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setElectricity_board(String electricity_board) {
        this.electricity_board = electricity_board;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLong(double aLong) {
        Long = aLong;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSiUserId(String siUserId) {
        this.siUserId = siUserId;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
