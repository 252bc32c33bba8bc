/*
 * Wraps one list of SavingsYearItem. The getter returns null if the list was never filled.
 */
package com.mitalio.connect.model.response;

import java.util.List;

public class SavingYearData {

    private List<SavingsYearItem> savings;

    public List<SavingsYearItem> getSavings() {
        return savings;
    }
}
