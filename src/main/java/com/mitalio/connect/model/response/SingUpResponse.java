package com.mitalio.connect.model.response;

/**
 * Reply of the sign-up call: the new user's id.
 */
public class SingUpResponse {
    private int status;
    private String message;
    private String id;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }
}
