/*
 * Pairs a plant id with an ssId string. The accessors are spelled getssId and setssId, in lower
 * case after get and set.
 */
package com.mitalio.connect.model.request;

public class UpdateSSIDRequest {
    String plantId;
    String ssId;

    public String getPlantId() {
        return plantId;
    }

    public String getssId() {
        return ssId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public void setssId(String ssId) {
        this.ssId = ssId;
    }
}
