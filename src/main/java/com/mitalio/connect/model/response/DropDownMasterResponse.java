/*
 * Envelope wrapping a DropDownMasterListData with a message and an int status. It has getters
 * only, and the status reads 0 when unfilled.
 */
package com.mitalio.connect.model.response;

public class DropDownMasterResponse {
    private DropDownMasterListData data;
    private String message;
    private int status;

    public DropDownMasterListData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
