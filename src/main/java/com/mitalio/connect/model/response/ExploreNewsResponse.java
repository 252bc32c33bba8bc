/*
 * Envelope holding a list of ExploreItemData with a message and an int status. It is read-only,
 * and the list is null when unfilled.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class ExploreNewsResponse {
    private List<ExploreItemData> data;
    private String message;
    private int status;

    public List<ExploreItemData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
