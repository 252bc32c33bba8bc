/*
 * Wraps a status, a message and one SolartrendsData. getData returns null when no trend data was
 * filled.
 */
package com.mitalio.connect.model.response;

public class SolarTrendsResponse {
    private int status;
    private String message;
    private SolartrendsData data;

    public SolartrendsData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
