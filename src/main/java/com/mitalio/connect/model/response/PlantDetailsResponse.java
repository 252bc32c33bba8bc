/*
 * Envelope wrapping PlantDetailsData with a status code and message.
 */
package com.mitalio.connect.model.response;

public class PlantDetailsResponse {
    private PlantDetailsData data;
    private String message;
    private int status;

    public PlantDetailsData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
