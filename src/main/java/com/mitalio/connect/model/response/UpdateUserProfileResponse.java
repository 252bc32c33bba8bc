package com.mitalio.connect.model.response;

/**
 * Reply of the profile update.
 */
public class UpdateUserProfileResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
