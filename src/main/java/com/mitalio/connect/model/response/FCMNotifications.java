/*
 * Holds one push notification's text together with plant alert details. One constructor fills only
 * the text; the other also fills the plant id, the blocking flag and the state. Setters can fill
 * the rest later. Gson maps the message field to the JSON key "body", and every other field keeps
 * its own name as its key.
 */
package com.mitalio.connect.model.response;

import com.google.gson.annotations.SerializedName;

public class FCMNotifications {

    /**
     * Gson reads and writes this field under the key "body", so getMessage returns whatever the
     * JSON carries as body.
     */
    @SerializedName("body")
    private String message;
    private String title;
    private String plantId;
    private boolean blocking;
    private String state;
    private String category;
    private long timestamp;

    /**
     * Leaves plantId, state and category null, blocking false and timestamp 0.
     */
    public FCMNotifications(String message, String title) {
        this.message = message;
        this.title = title;
    }

    /**
     * Category and timestamp are not set here and stay null and 0 until setCategory and
     * setTimestamp are called.
     */
    public FCMNotifications(String plantId, boolean blocking, String state, String message, String title) {
        this.plantId = plantId;
        this.blocking = blocking;
        this.state = state;
        this.message = message;
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public String getMessage() {
        return message;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getState() {
        return state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBlocking() {
        return blocking;
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
