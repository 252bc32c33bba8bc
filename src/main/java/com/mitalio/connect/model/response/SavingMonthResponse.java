/*
 * Wraps a status, a message and one SavingMonthData. getData returns null when no data object was
 * filled.
 */
package com.mitalio.connect.model.response;

public class SavingMonthResponse {

    private int status;
    private String message;
    private SavingMonthData data;

    public SavingMonthData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
