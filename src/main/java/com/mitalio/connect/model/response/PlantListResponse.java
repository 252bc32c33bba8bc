package com.mitalio.connect.model.response;

/**
 * The user's plants, split into primary and secondary lists.
 */
public class PlantListResponse {
    private int status;
    private String message;
    private PlantListData data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PlantListData getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
