/*
 * Envelope holding a list of NotificationDataItem with a status code and message; the list is null
 * when unset.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class NotificationListResponse {
    private List<NotificationDataItem> data;
    private String message;
    private int status;

    public List<NotificationDataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
