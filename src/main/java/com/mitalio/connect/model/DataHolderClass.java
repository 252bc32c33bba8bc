/*
 * Holds one process-wide MutableLiveData in a static field. The getter always returns that same
 * instance, and the setter hands new list data to its j method.
 */
package com.mitalio.connect.model;

import androidx.lifecycle.MutableLiveData;

import com.mitalio.connect.model.response.DropDownMasterListData;

public class DataHolderClass {
    private static MutableLiveData dropDownMasterListResponseData = new MutableLiveData();
    public static MutableLiveData getDropDownMasterListResponseData() {
        return dropDownMasterListResponseData;
    }
    public static void setDropDownMasterListResponseData(DropDownMasterListData dropDownMasterList) {
        dropDownMasterListResponseData.j(dropDownMasterList);
    }
}
