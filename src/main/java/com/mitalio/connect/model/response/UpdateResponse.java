package com.mitalio.connect.model.response;

/**
 * Shared reply of the plant update and check calls: status code and server message.
 */
public class UpdateResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
