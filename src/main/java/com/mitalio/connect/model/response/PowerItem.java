/*
 * Holds one list of InstantiatepVPowerItem. The getter hands back the stored reference, which is
 * null until filled.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class PowerItem {

    private List<InstantiatepVPowerItem> instantiatepVPower;

    public List<InstantiatepVPowerItem> getInstantiatepVPower() {
        return instantiatepVPower;
    }
}
