package app.overview.dialogs;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import app.ui.DatePickerListener;

import com.mitalio.connect.activity.Overview.HomeConsumptionDetails;

import java.util.Calendar;
import java.util.Locale;

/**
 * Opens a date dialog whose latest selectable date is now. The variant selects the listener code
 * and the earliest selectable date.
 */
public final class DatePickerClickListener implements View.OnClickListener {
    public final int variant;
    public final HomeConsumptionDetails details;
    public final TextView target;

    public DatePickerClickListener(
            HomeConsumptionDetails homeConsumptionDetails, TextView textView, int i) {
        this.variant = i;
        this.details = homeConsumptionDetails;
        this.target = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Calendar instance = Calendar.getInstance(Locale.getDefault());
                DatePickerListener datePickerListener = new DatePickerListener(this, 6);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the
                // dialog opens on today.
                int year = instance.get(1);
                int month = instance.get(2);
                int day = instance.get(5);
                HomeConsumptionDetails homeConsumptionDetails = this.details;
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        homeConsumptionDetails,
                        2132083821,
                        datePickerListener,
                        year,
                        month,
                        day);
                // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. The milliseconds are
                // left unchanged.
                instance.set(11, 0);
                instance.set(12, 0);
                instance.set(13, 0);
                // The upper bound is the current instant, so future dates cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                // Field 1 is YEAR, so the lower bound is three years before today.
                instance.add(1, -3);
                datePickerDialog.getDatePicker().setMinDate(instance.getTimeInMillis());
                datePickerDialog.show();
                return;
            default:
                Calendar calendar = Calendar.getInstance(Locale.getDefault());
                DatePickerListener monthListener = new DatePickerListener(this, 7);
                int currentYear = calendar.get(1);
                int currentMonth = calendar.get(2);
                int currentDay = calendar.get(5);
                HomeConsumptionDetails activity = this.details;
                DatePickerDialog monthDialog = new DatePickerDialog(
                        activity, 2132083821, monthListener, currentYear, currentMonth, currentDay);
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                monthDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                calendar.add(1, -3);
                // This variant takes its lower bound from the activity's lastRefreshTime field.
                monthDialog.getDatePicker().setMinDate(activity.timestamp);
                monthDialog.show();
                return;
        }
    }
}
