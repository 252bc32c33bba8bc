/*
 * Wraps a status, a message and one SolarInfoData. getData returns null when no details were
 * filled.
 */
package com.mitalio.connect.model.response;

public class SolarInfoDetails {
    private int status;
    private String message;
    private SolarInfoData data;

    public SolarInfoData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
