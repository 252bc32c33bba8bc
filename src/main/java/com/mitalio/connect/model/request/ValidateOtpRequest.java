package com.mitalio.connect.model.request;

/**
 * The email and the six-digit code typed by the user.
 */
public class ValidateOtpRequest {
    private String email;
    private String code;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
