/*
 * Opens a DatePickerDialog set to today when the view is clicked; the variant fixed at
 * construction chooses the listener and the lower bound. Variant 0 registers DatePickerListener
 * with code 6 and allows dates from midnight three years back up to now. Any other variant
 * registers code 7 and takes its lower bound from the activity's timestamp field. Both cap
 * selection at the current instant.
 */
package app.overview.dialogs;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import app.ui.DatePickerListener;

import com.mitalio.connect.activity.Overview.HomeConsumptionDetails;

import java.util.Calendar;
import java.util.Locale;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int variant;
    public final HomeConsumptionDetails details;
    public final TextView target;

    public DatePickerClickListener(
            HomeConsumptionDetails homeConsumptionDetails, TextView textView, int i) {
        // variant decides both the listener code and where the minimum date comes from.
        this.variant = i;
        this.details = homeConsumptionDetails;
        this.target = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Calendar instance = Calendar.getInstance(Locale.getDefault());
                // Each variant builds its listener around this object with a different code: 6
                // here and 7 in the other branch.
                DatePickerListener datePickerListener = new DatePickerListener(this, 6);
                // MONTH is zero-based, as the dialog expects, so it opens on today.
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                HomeConsumptionDetails homeConsumptionDetails = this.details;
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        homeConsumptionDetails,
                        2132083821,
                        datePickerListener,
                        year,
                        month,
                        day);
                // The milliseconds are left unchanged.
                instance.set(Calendar.HOUR_OF_DAY, 0);
                instance.set(Calendar.MINUTE, 0);
                instance.set(Calendar.SECOND, 0);
                // The upper bound is the current instant rather than the trimmed calendar, so
                // today stays selectable.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                // The lower bound is three years before today.
                instance.add(Calendar.YEAR, -3);
                // For example, at 14:35 the bound is 00:00:00 of the same calendar day three years
                // earlier, plus whatever milliseconds the calendar held.
                datePickerDialog.getDatePicker().setMinDate(instance.getTimeInMillis());
                datePickerDialog.show();
                return;
            default:
                Calendar calendar = Calendar.getInstance(Locale.getDefault());
                DatePickerListener monthListener = new DatePickerListener(this, 7);
                int currentYear = calendar.get(Calendar.YEAR);
                int currentMonth = calendar.get(Calendar.MONTH);
                int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                HomeConsumptionDetails activity = this.details;
                DatePickerDialog monthDialog = new DatePickerDialog(
                        activity, 2132083821, monthListener, currentYear, currentMonth, currentDay);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                monthDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                calendar.add(Calendar.YEAR, -3);
                // setMinDate reads timestamp as epoch milliseconds, so the field must hold
                // milliseconds, not seconds.
                monthDialog.getDatePicker().setMinDate(activity.timestamp);
                monthDialog.show();
                return;
        }
    }
}
