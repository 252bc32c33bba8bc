/*
 * Wraps a status, a message and one SavingYearData. getData returns null when no data object was
 * filled.
 */
package com.mitalio.connect.model.response;

public class SavingYearResponse {

    private int status;
    private String message;
    private SavingYearData data;

    public SavingYearData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
