/*
 * Wraps one list of InstantiatepVCurrentItem, which is null unless filled, with no setter.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class CurrentItem {
    private List<InstantiatepVCurrentItem> instantiatepVCurrent;

    public List<InstantiatepVCurrentItem> getInstantiatepVCurrent() {
        return instantiatepVCurrent;
    }
}
