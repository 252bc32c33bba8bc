/*
 * One generation entry: an int date and the generation amount held as a string.
 */
package com.mitalio.connect.model.response;

public class GenerationsItem {
    private int date;
    private String generation;

    public int getDate() {
        return date;
    }

    public String getGeneration() {
        return generation;
    }
}
