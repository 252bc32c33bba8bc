package com.mitalio.connect.model.response;

/**
 * Reply of an image upload: data is the URL of the stored image.
 */
public class PlantPhotoUpdateResponse {
    private int status;
    private String message;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
