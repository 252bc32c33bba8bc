/*
 * Envelope around one DataLoggerDetailsResponseData, with a message and an int status. All three
 * are read-only, and the status reads 0 when unfilled.
 */
package com.mitalio.connect.model.response;

public class DataLoggerDetailsResponse {
    private DataLoggerDetailsResponseData data;
    private String message;
    private int status;

    public DataLoggerDetailsResponseData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
