/*
 * Wraps a status, a message and a list of SiPlantDataItem. Unset fields read 0 or null, so check
 * getData for null before iterating.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class SiPlantListResponse {

    private int status;
    private String message;

    private List<SiPlantDataItem> data;

    public List<SiPlantDataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
