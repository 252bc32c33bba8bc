/*
 * Envelope around HomeConsuptionData, one plant's consumption and its timed readings, with a
 * status code and message.
 */
package com.mitalio.connect.model.response;

public class HomeConsumptionResponse {
    private HomeConsuptionData data;
    private String message;
    private int status;

    public HomeConsuptionData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
