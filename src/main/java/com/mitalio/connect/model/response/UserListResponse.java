/*
 * Wraps a UserListDate, which holds the primary and secondary users, with a message and an int
 * status.
 */
package com.mitalio.connect.model.response;

public class UserListResponse {

    private int status;

    private String message;

    private UserListDate data;

    public UserListDate getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
