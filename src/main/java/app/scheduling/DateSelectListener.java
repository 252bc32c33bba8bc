/*
 * Handles the date picked in the scheduling date dialog by opening a time dialog, then hands the
 * year, month, day and the caller's key to a TimeSelectListener that writes the final text into
 * the fragment.
 */
package app.scheduling;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.mitalio.connect.R;

import java.util.Calendar;

public final class DateSelectListener implements DatePickerDialog.OnDateSetListener {
    public final SolarCleaningFragment fragment;
    public final String key;

    public DateSelectListener(SolarCleaningFragment solarCleaningFragment, String str) {
        this.fragment = solarCleaningFragment;
        this.key = str;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i10, int i11, int i12) {
        SolarCleaningFragment solarCleaningFragment = this.fragment;
        Calendar calendar = Calendar.getInstance();
        // Only the date fields are replaced, so hour and minute still hold the moment getInstance
        // ran.
        calendar.set(i10, i11, i12);
        // The time dialog opens at the current time.
        int i13 = calendar.get(Calendar.HOUR_OF_DAY);
        int i14 = calendar.get(Calendar.MINUTE);
        // The key is forwarded unchanged so the time step knows which pair of fields to fill.
        TimePickerDialog timePickerDialog = new TimePickerDialog(solarCleaningFragment.requireContext(), R.style.TimePickerTheme, new TimeSelectListener(solarCleaningFragment, this.key, i10, i11, i12), i13, i14, false);
        timePickerDialog.getWindow().setBackgroundDrawableResource(R.drawable.black_curver_bg);
        timePickerDialog.setTitle("Select time");
        timePickerDialog.updateTime(i13, i14);
        timePickerDialog.show();
    }
}
