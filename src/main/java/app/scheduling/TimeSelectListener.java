/*
 * Receives the time picked after a date and writes both as display text into one of the fragment's
 * three date/time TextView pairs, chosen by the key that travelled from showDatePicker through
 * DateSelectListener.
 */
package app.scheduling;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimeSelectListener implements TimePickerDialog.OnTimeSetListener {
    public final int day;
    public final SolarCleaningFragment fragment;
    public final String key;
    public final int month;
    public final int year;

    public TimeSelectListener(SolarCleaningFragment solarCleaningFragment, String str, int i10, int i11, int i12) {
        this.fragment = solarCleaningFragment;
        this.key = str;
        this.year = i10;
        this.month = i11;
        this.day = i12;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i10, int i11) {
        SolarCleaningFragment solarCleaningFragment = this.fragment;
        // Converts the picker's 24-hour value to 12-hour form: 0 becomes 12 AM, 12 stays 12 PM,
        // and 15 becomes 3 PM.
        String str = i10 >= 12 ? "PM" : "AM";
        if (i10 > 12) {
            i10 -= 12;
        }
        if (i10 == 0) {
            i10 = 12;
        }
        // the picker's month is zero-based
        int displayMonth = this.month + 1;
        String str2 = this.key;
        if (str2.equalsIgnoreCase("whenplan")) {
            solarCleaningFragment.whenPlanDate.setText(this.day + "/" + displayMonth + "/" + this.year);
            // Minutes are not zero-padded, so 21:05 shows as "9:5 PM"; the date reads
            // day/month/year.
            solarCleaningFragment.whenPlanTime.setText(i10 + ":" + i11 + " " + str);
            return;
        }
        if (str2.equalsIgnoreCase("reminder")) {
            solarCleaningFragment.reminderDate.setText(this.day + "/" + displayMonth + "/" + this.year);
            solarCleaningFragment.reminderTime.setText(i10 + ":" + i11 + " " + str);
            return;
        }
        // A key matching none of the three, in any letter case, leaves the fragment unchanged.
        if (str2.equalsIgnoreCase("lastclean")) {
            solarCleaningFragment.lastCleanedDate.setText(this.day + "/" + displayMonth + "/" + this.year);
            solarCleaningFragment.lastCleanedTime.setText(i10 + ":" + i11 + " " + str);
        }
    }
}
