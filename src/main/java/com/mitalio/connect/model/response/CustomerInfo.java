/*
 * Read-only record: three String getters and no setters, so the fields are filled from outside
 * this class.
 */
package com.mitalio.connect.model.response;

/**
 * The customer of a System Integrator's plant.
 */
public class CustomerInfo {
    private String name;
    private String email;
    private String phoneNo;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
