package com.mitalio.connect.model.response;

/**
 * Reply of the router SSID update.
 */
public class UpdateSSIDResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
