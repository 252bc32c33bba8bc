/*
 * Splits a plant list into primary and secondary PlantDate lists; either list is null when unset.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class PlantListData {
    private List<PlantDate> primaryPlant;
    private List<PlantDate> secondaryPlant;

    public List<PlantDate> getPrimaryPlant() {
        return primaryPlant;
    }

    public List<PlantDate> getSecondaryPlant() {
        return secondaryPlant;
    }
}
