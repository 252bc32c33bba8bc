/*
 * Write-only request body: the four setters fill private fields and no getters exist, so nothing
 * in this class reads the values back.
 */
package com.mitalio.connect.model.request;

/**
 * A customer account created by a System Integrator.
 */
public class SICreateNewUserRequest {
    private String customerName;
    private String mobileNumber;
    private String email;
    /**
     * Fields never set stay null.
     */
    private String siUserId;

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSiUserId(String siUserId) {
        this.siUserId = siUserId;
    }
}
