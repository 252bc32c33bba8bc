/*
 * Envelope wrapping a DosDontData with a message and an int status, read-only, with the status at
 * 0 when unfilled.
 */
package com.mitalio.connect.model.response;

public class DosDontResponse {
    private DosDontData data;
    private String message;
    private int status;

    public DosDontData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
