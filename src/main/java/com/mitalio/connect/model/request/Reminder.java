package com.mitalio.connect.model.request;

/**
 * Date and time of the next cleaning reminder, as shown to the user.
 */
public class Reminder {
    private String date;
    private String time;

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
