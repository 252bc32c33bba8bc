/*
 * Consumption for one plant: a total held as a string and a list of timed readings.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class HomeConsuptionData {
    private String consumption;
    /**
     * Each item pairs a boxed Float reading with a boxed Long time.
     */
    private List<InstantiateConsumptionItem> instantiateConsumption;
    private String plantId;

    public String getConsumption() {
        return consumption;
    }

    public List<InstantiateConsumptionItem> getInstantiateConsumption() {
        return instantiateConsumption;
    }

    public String getPlantId() {
        return plantId;
    }
}
