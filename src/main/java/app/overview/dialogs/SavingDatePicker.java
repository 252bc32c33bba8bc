package app.overview.dialogs;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import com.mitalio.connect.activity.Overview.SavingDetails;

/**
 * Date dialog for the savings screen: mode 0 shows month and year, any other mode only the year.
 */
public final class SavingDatePicker extends DatePickerDialog {
    public final int mode;
    public final SavingDetails details;

    /**
     * The dialog is built on context, while the first argument is kept for resource lookups; every
     * mode stores it the same way.
     */
    public SavingDatePicker(SavingDetails savingDetails, SavingDetails context, DatePickerDialog.OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth, int mode) {
        super(context, 3, callback, year, monthOfYear, dayOfMonth);
        this.mode = mode;
        switch (mode) {
            case 1:
                this.details = savingDetails;
                return;
            default:
                this.details = savingDetails;
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (this.mode) {
            case 0:
                super.onCreate(savedInstanceState);
                // Hides the day spinner. The view is found by its id name in the
                // android package, so this relies on a picker layout that has such a view.
                getDatePicker().findViewById(this.details.getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                return;
            default:
                super.onCreate(savedInstanceState);
                // Year-only picker: hide both the day and the month spinner
                getDatePicker().findViewById(this.details.getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                getDatePicker().findViewById(this.details.getResources().getIdentifier("month", "id", "android")).setVisibility(View.GONE);
                return;
        }
    }
}
