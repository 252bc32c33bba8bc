/*
 * Same status, message and list shape as the month response, but the list holds
 * PowerCutYearDataItem entries. Unset fields read 0 or null.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class PowerCutResponseYear {
    private int status;
    private String message;
    private List<PowerCutYearDataItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PowerCutYearDataItem> getData() {
        return data;
    }

}
