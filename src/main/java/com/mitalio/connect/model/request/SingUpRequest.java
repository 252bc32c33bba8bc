/*
 * Mutable holder for sign-up details with getters and setters. The strings start empty, and
 * user_type starts at 0 until setUser_type runs.
 */
package com.mitalio.connect.model.request;

public class SingUpRequest {

    /**
     * phone, name, email, password and user_type are package-private. The four device and app
     * fields below are private.
     */
    String phone = "";
    String name = "";
    String email = "";
    String password = "";
    /**
     * Starts at 0; any int is accepted, with no range check.
     */
    int user_type = 0;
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

    public String getEmail() {
        return email;
    }

    public String getMobileMake() {
        return mobileMake;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileMake(String mobileMake) {
        this.mobileMake = mobileMake;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }
}
