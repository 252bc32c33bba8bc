/*
 * Pairs a generation value kept as text with a boxed Long time that reads null when absent.
 */
package com.mitalio.connect.model.response;

public class SolarGenerationItem {
    private String generation;
    private Long time;

    public String getGeneration() {
        return generation;
    }

    public Long getTime() {
        return time;
    }
}
