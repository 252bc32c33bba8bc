/*
 * Envelope around a list of DataLoggerTrendsDataItem samples, with a message and an int status.
 * The list stays null when unfilled and the status reads 0.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class DateLoggerTrendsResponse {
    private List<DataLoggerTrendsDataItem> data;
    private String message;
    private int status;

    public List<DataLoggerTrendsDataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
