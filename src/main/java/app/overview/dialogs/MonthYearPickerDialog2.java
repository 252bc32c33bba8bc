/*
 * DatePickerDialog that hides spinners of the platform picker once it is created, making it a
 * month-and-year picker in mode 0 and a year-only picker in any other mode.
 */
package app.overview.dialogs;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import com.mitalio.connect.activity.Overview.SolerGenerationDetails;

public final class MonthYearPickerDialog2 extends DatePickerDialog {

    public final int mode;
    public final SolerGenerationDetails activity;

    /**
     * The first screen argument is kept for resource lookups in onCreate, and the second is the
     * context given to the dialog.
     */
    public MonthYearPickerDialog2(SolerGenerationDetails solerGenerationDetails, SolerGenerationDetails context, OnDateSetListener onDateSetListener, int year, int month, int dayOfMonth, int mode) {
        // theme 3 is the holo light dialog theme
        super(context, 3, onDateSetListener, year, month, dayOfMonth);
        this.mode = mode;
        this.activity = solerGenerationDetails;
    }

    // hides the day spinner, and in the year-only mode the month spinner too
    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.mode) {
            case 0:
                // super.onCreate must run first so the picker's views exist before they are looked
                // up and hidden.
                super.onCreate(bundle);
                // The id is looked up by name in the platform's android package, so this relies on
                // the spinner layout supplied by the theme containing a view with that name.
                getDatePicker().findViewById(this.activity.getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                return;
            default:
                super.onCreate(bundle);
                getDatePicker().findViewById(this.activity.getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                getDatePicker().findViewById(this.activity.getResources().getIdentifier("month", "id", "android")).setVisibility(View.GONE);
                return;
        }
    }
}
