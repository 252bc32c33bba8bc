package com.mitalio.connect.model.response;

/**
 * Reply of the device scan: the plant created for the scanned serials.
 */
public class AddDeviceResponse {
    private int status;
    private String message;
    private AddDeviceData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AddDeviceData getData() {
        return data;
    }
}
