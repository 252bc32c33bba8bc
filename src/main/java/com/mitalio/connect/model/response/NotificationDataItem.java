/*
 * One stored notification: its id, user id, date string, silent flag and a NotificationData
 * payload, each with a getter and a setter.
 */
package com.mitalio.connect.model.response;

public class NotificationDataItem {
    /**
     * May be null, so a call chain such as getData().getTitle() needs a check first.
     */
    private NotificationData data;
    private String id;
    /**
     * Kept as a string and never parsed here, unlike the Long timestamps inside NotificationData.
     */
    private String notificationDate;
    private boolean silent;
    private String userId;

    public NotificationData getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setData(NotificationData data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
