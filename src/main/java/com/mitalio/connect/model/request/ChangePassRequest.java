package com.mitalio.connect.model.request;

/**
 * The new password, already MD5-hashed by the caller.
 */
public class ChangePassRequest {
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
