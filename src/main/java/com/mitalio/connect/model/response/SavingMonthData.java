/*
 * Wraps one list of SavingsItem. The getter returns null if the list was never filled.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class SavingMonthData {

    private List<SavingsItem> savings;

    public List<SavingsItem> getSavings() {
        return savings;
    }
}
