/*
 * Keeps the saving amount as text and the date as an int that reads 0 when absent.
 */
package com.mitalio.connect.model.response;

public class SavingsItem {

    private String saving;
    private int date;

    public int getDate() {
        return date;
    }

    public String getSaving() {
        return saving;
    }
}
