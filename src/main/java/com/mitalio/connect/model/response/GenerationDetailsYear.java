/*
 * The same status-and-message envelope, here around the yearly GernerationYearData. It has no
 * setters, so its fields keep their defaults until set by reflection.
 */
package com.mitalio.connect.model.response;

public class GenerationDetailsYear {
    private GernerationYearData data;
    private String message;
    private int status;

    public GernerationYearData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
