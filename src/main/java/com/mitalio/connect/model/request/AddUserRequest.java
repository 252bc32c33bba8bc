package com.mitalio.connect.model.request;

/**
 * The secondary user to link to a plant.
 */
public class AddUserRequest {
    private String email;
    private String name;
    private String phone;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
