/*
 * Carries the profile fields to be updated. Each field starts as an empty string, so a field never
 * set reads back as "" rather than null.
 */
package com.mitalio.connect.model.request;

public class UpdateProfileRequest {
    String email="";
    String id="";
    String phone="";
    String name="";
    String user_image="";

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    /**
     * The Mobile accessor pair reads and writes the phone field. There is no getter or setter
     * named after phone.
     */
    public String getMobile() {
        return phone;
    }

    public String getName() {
        return name;
    }

    /**
     * getUser_mage and setUser_mage are the only accessors for the user_image field.
     */
    public String getUser_mage() {
        return user_image;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser_mage(String user_image) {
        this.user_image = user_image;
    }
}
