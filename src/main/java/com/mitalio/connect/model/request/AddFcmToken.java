/*
 * Mutable holder for an FCM token record plus device and app details, with plain getters and
 * setters. Every field starts as an empty string, so getters return "" until set rather than null.
 */
package com.mitalio.connect.model.request;

public class AddFcmToken {
    /**
     * id, token and type are package-private, while the version and device fields below are
     * private and reachable only through accessors.
     */
    String id = "";
    String token = "";
    String type = "";
    private String androidVersion = "";
    private String appVersion = "";
    private String mobileMake = "";
    private String mobileModel = "";

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getId() {
        return id;
    }

    public String getMobileMake() {
        return mobileMake;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobileMake(String mobileMake) {
        this.mobileMake = mobileMake;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }
}
