/*
 * Read-only profile holder with nine private fields and one getter for each, and no setters.
 * Values therefore arrive only from outside this class. Underscore field names such as user_image
 * are read through camel-case getters such as getUserImage.
 */
package com.mitalio.connect.model.response;

import java.util.ArrayList;

public class ProfileData {
    private String id;
    private String name;
    private String phone;
    private String email;
    private String user_type;
    private String user_image;
    private boolean active;
    private int testimonialCount;
    private ArrayList<Integer> secondryRoles;

    /**
     * The only constructor. It assigns nothing, so the strings and the roles list start null,
     * active starts false and testimonialCount starts 0.
     */
    public ProfileData() {
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object's roles.
     */
    public ArrayList<Integer> getSecondryRoles() {
        return secondryRoles;
    }

    public int getTestimonialCount() {
        return testimonialCount;
    }

    public String getUserImage() {
        return user_image;
    }

    public String getUser_type() {
        return user_type;
    }

    public boolean isActive() {
        return active;
    }
}
