// Stand-in for com.google.android.material.datepicker.MaterialCalendar under its shortened name j_2 (m0 = calendar selector, a0 = setSelector).
package com.google.android.material.datepicker;

public class j_2 {
    public a_2 m0 = a_2.DAY;

    public void a0(a_2 selector) { m0 = selector; }

    /** CalendarSelector: days of a month or the year list. */
    public enum a_2 { DAY, YEAR }
}
