/*
 * Holds a device id and a reason for change, set only through the constructor. It has no getters
 * or setters.
 */
package com.mitalio.connect.model.request;

public class ReplaceDataloggerRequest {
    String deviceId;
    String reasonForChange;

    public ReplaceDataloggerRequest(String deviceId, String reasonForChange) {
        this.deviceId = deviceId;
        this.reasonForChange = reasonForChange;

    }
}
