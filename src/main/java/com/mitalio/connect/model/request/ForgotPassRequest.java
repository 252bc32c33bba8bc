package com.mitalio.connect.model.request;

/**
 * The email the OTP is sent to.
 */
public class ForgotPassRequest {
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
