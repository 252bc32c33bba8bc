/*
 * Holds an overall generation string plus a list of SolarGenerationItem points. Both read null
 * when unset, so check them before iterating or parsing.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class SolartrendsData {
    private String generation;
    private List<SolarGenerationItem> instantiateGeneration;

    public String getGeneration() {
        return generation;
    }

    public List<SolarGenerationItem> getInstantiateGeneration() {
        return instantiateGeneration;
    }
}
