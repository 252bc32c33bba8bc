/*
 * A DatePickerDialog that hides platform spinners after creation, so it works as a month-and-year
 * picker or a year-only picker depending on the variant passed in. The activity argument is the
 * dialog's context. The other HomeConsumptionDetails supplies the resources used to look up the
 * platform's view ids.
 */
package app.overview.dialogs;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import com.mitalio.connect.activity.Overview.HomeConsumptionDetails;

public final class MonthYearPickerDialog extends DatePickerDialog {
    public final int variant;
    public final HomeConsumptionDetails details;

    public MonthYearPickerDialog(HomeConsumptionDetails homeConsumptionDetails, HomeConsumptionDetails activity, DatePickerDialog.OnDateSetListener onDateSetListener, int year, int month, int dayOfMonth, int variant) {
        super(activity, 3, onDateSetListener, year, month, dayOfMonth);
        this.variant = variant;
        this.details = homeConsumptionDetails;
    }

    @Override // android.app.AlertDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                // super.onCreate must run first so the picker's child views exist when they are
                // looked up.
                super.onCreate(bundle);
                // Variant 0 hides only the day field, leaving month and year.
                getDatePicker().findViewById(this.details.getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                return;
            default:
                // Any other variant hides both day and month, leaving only the year. View.GONE
                // also removes the fields from the layout, so the remaining spinner takes their
                // space.
                super.onCreate(bundle);
                View datePicker = getDatePicker();
                datePicker.findViewById(this.details.getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                getDatePicker().findViewById(this.details.getResources().getIdentifier("month", "id", "android")).setVisibility(View.GONE);
                return;
        }
    }
}
