/*
 * Holds a user's email, id and name in package-private fields; the email is read through
 * getUserEmail, not getEmail.
 */
package com.mitalio.connect.model.response;

public class UserDetails {

    String email;

    String userId;

    String userName;

    public String getUserEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
