package com.mitalio.connect.model.response;

/**
 * Reply of the data-logger registration check; message is shown to the user.
 */
public class ValidateRegisterUserForOldAppResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
