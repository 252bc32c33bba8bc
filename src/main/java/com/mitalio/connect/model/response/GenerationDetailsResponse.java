/*
 * Pairs a GenerationDetailsData with a status code and message. No setters exist, so each field
 * keeps its Java default until set by reflection.
 */
package com.mitalio.connect.model.response;

public class GenerationDetailsResponse {
    private GenerationDetailsData data;
    private String message;
    private int status;

    public GenerationDetailsData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
