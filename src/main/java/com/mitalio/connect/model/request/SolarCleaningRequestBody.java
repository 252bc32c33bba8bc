/*
 * Mutable holder for solar panel cleaning data: method, id, plant id, a last-cleaned value and a
 * reminder. All fields stay null until their setters run.
 */
package com.mitalio.connect.model.request;

public class SolarCleaningRequestBody {
    private String cleaningMethod;
    private String id;
    /**
     * LastCleaned and Reminder are stored as object references without copying.
     */
    private LastCleaned lastCleaned;
    private String plantId;
    private Reminder reminder;

    public String getCleaningMethod() {
        return cleaningMethod;
    }

    public String getId() {
        return id;
    }

    public LastCleaned getLastCleaned() {
        return lastCleaned;
    }

    public String getPlantId() {
        return plantId;
    }

    public Reminder getReminder() {
        return reminder;
    }

    public void setCleaningMethod(String cleaningMethod) {
        this.cleaningMethod = cleaningMethod;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastCleaned(LastCleaned lastCleaned) {
        this.lastCleaned = lastCleaned;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }
}
