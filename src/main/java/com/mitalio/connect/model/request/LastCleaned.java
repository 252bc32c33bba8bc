package com.mitalio.connect.model.request;

/**
 * Date and time the panels were last cleaned, as shown to the user.
 */
public class LastCleaned {
    private String date;
    private String time;

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
