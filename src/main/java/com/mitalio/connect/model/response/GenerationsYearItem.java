/*
 * One month's generation, with the month as an int and the amount kept as a string.
 */
package com.mitalio.connect.model.response;

public class GenerationsYearItem {
    private String generation;
    private int month;

    public String getGeneration() {
        return generation;
    }

    public int getMonth() {
        return month;
    }
}
