/*
 * Read-only result of a picture upload: an int status, an image URL string and a message. All of
 * them read 0 or null when unset.
 */
package com.mitalio.connect.model.response;

public class ProfilePicUploadResponse {
    private int status;
    private String imageUrl;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }
}
