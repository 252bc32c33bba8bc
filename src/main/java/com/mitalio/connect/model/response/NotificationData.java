/*
 * Alert payload: alert name, title and body text, plant id, register, state, blocking flag, a list
 * of actions and two timestamps. Every field has a getter and a setter, so code can build the
 * object as well as read it.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class NotificationData {
    private String alertName;
    /**
     * Stored and returned as the same list reference; neither the getter nor the setter copies it.
     */
    private List<String> actions;
    private String body;
    private String title;
    private String plantId;
    private String register;
    private String state;
    /**
     * Both timestamps are boxed Longs, so a missing value reads as null rather than 0.
     */
    private Long timestamp;
    private Long resolvedTimestamp;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean blocking;
    public List<String> getActions() {
        return actions;
    }
    public String getAlertName() {
        return alertName;
    }

    public String getBody() {
        return body;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getRegister() {
        return register;
    }

    public Long getResolvedTimestamp() {
        return resolvedTimestamp;
    }

    public String getState() {
        return state;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBlocking() {
        return blocking;
    }

    public void setActions(List<String> actions) {
        this.actions = actions;
    }

    public void setAlertName(String alertName) {
        this.alertName = alertName;
    }

    public void setBlocking(boolean blocking) {
        this.blocking = blocking;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public void setResolvedTimestamp(Long resolvedTimestamp) {
        this.resolvedTimestamp = resolvedTimestamp;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
