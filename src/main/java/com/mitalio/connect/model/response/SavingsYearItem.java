/*
 * Keeps a month number as an int that reads 0 when absent, and the saving as text.
 */
package com.mitalio.connect.model.response;

public class SavingsYearItem {
    private int month;
    private String saving;

    public int getMonth() {
        return month;
    }

    public String getSaving() {
        return saving;
    }
}
