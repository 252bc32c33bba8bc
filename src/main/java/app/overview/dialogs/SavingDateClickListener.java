/*
 * Opens a date picker over SavingDetails when a view is clicked, with mode choosing the code
 * handed to DatePickerListener and the earliest selectable date. Both modes open on today and
 * forbid any date after the current time. Mode 0 lets the user go back three years; the other mode
 * starts at the value stored in sumCC on SavingDetails.
 */
package app.overview.dialogs;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import app.ui.DatePickerListener;

import com.mitalio.connect.activity.Overview.SavingDetails;

import java.util.Calendar;
import java.util.Locale;

public final class SavingDateClickListener implements View.OnClickListener {
    public final int mode;
    public final SavingDetails details;
    public final TextView dateView;

    /**
     * Both cases store the same references; only mode differs.
     */
    public SavingDateClickListener(SavingDetails details, TextView dateView, int mode) {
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
                // The listener is built with this click listener and the code 10; the other mode
                // passes 11 instead.
                DatePickerListener datePickerListener = new DatePickerListener(this, 10);
                // Year, month and day are read before the time fields are cleared. MONTH is
                // zero-based, as DatePickerDialog expects, so it
                // passes through unchanged.
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog _dialog = new DatePickerDialog(this.details, 2132083821, datePickerListener, year, month, day);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                // The upper bound is the current instant, so no future day can be picked.
                _dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                cal.add(Calendar.YEAR, -3);
                // cal now holds today's date with hour, minute and second zeroed, moved back three
                // years; clicking at 15:40 therefore allows dates from three years earlier at
                // 00:00:00 up to now.
                _dialog.getDatePicker().setMinDate(cal.getTimeInMillis());
                _dialog.show();
                return;
            default:
                Calendar cal2 = Calendar.getInstance(Locale.getDefault());
                DatePickerListener datePickerListener2 = new DatePickerListener(this, 11);
                int year2 = cal2.get(Calendar.YEAR);
                int month2 = cal2.get(Calendar.MONTH);
                int day2 = cal2.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog _dialog2 = new DatePickerDialog(this.details, 2132083821, datePickerListener2, year2, month2, day2);
                cal2.set(Calendar.HOUR_OF_DAY, 0);
                cal2.set(Calendar.MINUTE, 0);
                cal2.set(Calendar.SECOND, 0);
                _dialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
                cal2.add(Calendar.YEAR, -3);
                // The lower bound comes from details.sumCC, not from cal2, so the earliest date
                // depends on that field, read as epoch milliseconds as setMinDate expects.
                _dialog2.getDatePicker().setMinDate(this.details.sumCC);
                _dialog2.show();
                return;
        }
    }
}
