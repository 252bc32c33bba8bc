// Stand-in for com.google.android.material.datepicker.MaterialDatePicker under its shortened name l_2 (f0 = getSelection).
package com.google.android.material.datepicker;

public class l_2 {
    public Object selection;

    public Object f0() { return selection; }
}
