/*
 * Click handler that opens a date picker on the generation details screen, starting on today's
 * date and blocking any date after the current moment. The mode chosen at construction sets the
 * earliest date allowed. Mode 0 allows about three years back, and any other mode allows nothing
 * before the screen's lastRefreshTime. The picked date goes to a DatePickerListener built with
 * this listener and a tag, which is 12 for mode 0 and 13 otherwise.
 */
package app.overview.dialogs;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import app.ui.DatePickerListener;

import com.mitalio.connect.activity.Overview.SolerGenerationDetails;

import java.util.Calendar;
import java.util.Locale;

public final class DatePickerClickListener2 implements View.OnClickListener {

    /**
     * 0 selects the three-year lower bound, and every other value selects the lastRefreshTime
     * bound.
     */
    public final int mode;
    public final TextView view;
    public final SolerGenerationDetails details;

    public DatePickerClickListener2(SolerGenerationDetails solerGenerationDetails, TextView textView, int mode) {
        this.mode = mode;
        this.details = solerGenerationDetails;
        this.view = textView;
    }

    @Override
    public final void onClick(View view) {
        Calendar calendar;
        DatePickerListener datePickerListener;
        int year;
        int month;
        int day;
        SolerGenerationDetails solerGenerationDetails;
        DatePickerDialog datePickerDialog;
        switch (this.mode) {
            case 0:
                calendar = Calendar.getInstance(Locale.getDefault());
                datePickerListener = new DatePickerListener(this, 12);
                year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it is
                // passed unchanged.
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DATE);
                solerGenerationDetails = this.details;
                datePickerDialog = new DatePickerDialog(
                        solerGenerationDetails, 2132083821, datePickerListener, year, month, day);
                // Hours, minutes and seconds are zeroed before stepping back. Opened at 15:20:45,
                // the minimum becomes 00:00:00 on the same calendar day three years earlier, plus
                // whatever milliseconds the calendar held.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                calendar.add(Calendar.YEAR, -3);
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                return;
            default:
                calendar = Calendar.getInstance(Locale.getDefault());
                datePickerListener = new DatePickerListener(this, 13);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DATE);
                solerGenerationDetails = this.details;
                datePickerDialog = new DatePickerDialog(solerGenerationDetails, 2132083821, datePickerListener, year, month, day);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                calendar.add(Calendar.YEAR, -3);
                // The lower bound is the screen's lastRefreshTime in milliseconds, so the calendar
                // adjusted above has no effect on this dialog.
                datePickerDialog.getDatePicker().setMinDate(solerGenerationDetails.lastRefreshTime);
                datePickerDialog.show();
                return;
        }
    }
}
