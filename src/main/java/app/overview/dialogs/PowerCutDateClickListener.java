package app.overview.dialogs;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import app.ui.DatePickerListener;

import com.mitalio.connect.activity.Overview.PowerCutDetails;

import java.util.Calendar;
import java.util.Locale;

/**
 * Opens a date dialog starting on today with nothing after now selectable; the earliest date
 * depends on mode.
 */
public final class PowerCutDateClickListener implements View.OnClickListener {
    public final int mode;
    public final PowerCutDetails details;
    public final TextView dateView;

    public PowerCutDateClickListener(PowerCutDetails details, TextView dateView, int mode) {
        int i = mode;
        this.mode = i;
        switch (i) {
            case 0:
                this.details = details;
                this.dateView = dateView;
                return;
            default:
                this.details = details;
                this.dateView = dateView;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Calendar cal = Calendar.getInstance(Locale.getDefault());
                DatePickerListener datePickerListener = new DatePickerListener(this, 8);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, read before the
                // time fields are cleared. MONTH is zero-based, as DatePickerDialog expects, so it
                // passes through unchanged.
                int year = cal.get(1);
                int month = cal.get(2);
                int day = cal.get(5);
                DatePickerDialog _dialog = new DatePickerDialog(this.details, 2132083821, datePickerListener, year, month, day);
                cal.set(11, 0);
                cal.set(12, 0);
                cal.set(13, 0);
                // Upper bound is the current instant, so future days cannot be picked.
                _dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                // The earliest selectable day becomes the same calendar day three years back.
                cal.add(1, -3);
                _dialog.getDatePicker().setMinDate(cal.getTimeInMillis());
                _dialog.show();
                return;
            default:
                Calendar cal2 = Calendar.getInstance(Locale.getDefault());
                DatePickerListener datePickerListener2 = new DatePickerListener(this, 9);
                int year2 = cal2.get(1);
                int month2 = cal2.get(2);
                int day2 = cal2.get(5);
                DatePickerDialog _dialog2 = new DatePickerDialog(this.details, 2132083821, datePickerListener2, year2, month2, day2);
                cal2.set(11, 0);
                cal2.set(12, 0);
                cal2.set(13, 0);
                _dialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
                cal2.add(1, -3);
                // In this mode the lower bound is details.minDate.
                _dialog2.getDatePicker().setMinDate(this.details.timestamp);
                _dialog2.show();
                return;
        }
    }
}
