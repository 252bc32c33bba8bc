/*
 * Mutable holder for a user query tied to a plant, with optional image entries and device and app
 * details. Every string field starts as an empty string; the image list has no initial value.
 */
package com.mitalio.connect.model.request;

import java.util.List;

public class QuerySnedRequest {

    private String androidVersion = "";
    private String appVersion = "";
    private String mobileMake = "";
    private String mobileModel = "";
    private String plantId = "";
    private String query = "";
    /**
     * No initializer, so getQueryImage returns null until setQueryImage runs. The accessor names
     * are singular, but they expose this whole list.
     */
    private List<String> queryImages;


    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getMobileMake() {
        return mobileMake;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getQuery() {
        return query;
    }

    public List<String> getQueryImage() {
        return queryImages;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setMobileMake(String mobileMake) {
        this.mobileMake = mobileMake;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through the
     * getter.
     */
    public void setQueryImage(List<String> queryImage) {
        this.queryImages = queryImage;
    }
}
