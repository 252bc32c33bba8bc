/*
 * Holds login credentials; both fields start as empty strings.
 */
package com.mitalio.connect.model.request;

public class LoginRequest {

    private String email = "";
    private String password = "";

    public String getPassword() {
        return password;
    }

    /**
     * The phone getter and setter read and write the field named email.
     */
    public String getPhone() {
        return email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.email = phone;
    }
}
