/*
 * Shows a date picker dialog with some of the platform's own spinners hidden by kind: kind 0 and
 * every other kind but 1 hide the day, and kind 1 hides day and month. Kinds 0 and 1 need a
 * DemoConsumption owner and all others a DemoSaving owner, or the cast throws; the owner only
 * supplies resources for finding the platform's "day" and "month" view ids.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoConsumption;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoSaving;

public final class FieldHidingDatePickerDialog extends DatePickerDialog {
    public final int kind;
    public final f.h_2 target;

    public FieldHidingDatePickerDialog(f.h_2 owner, f.h_2 context, DatePickerDialog.OnDateSetListener onDateSetListener, int year, int month, int day, int kind) {
        // context is what the dialog is built on; owner is kept apart as target for the id
        // lookups.
        super(context, 3, onDateSetListener, year, month, day);
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.kind) {
            case 0:
                // super.onCreate runs first because the picker's views must exist before
                // findViewById can locate the day spinner.
                super.onCreate(bundle);
                // Hide the day spinner
                getDatePicker().findViewById(((DemoConsumption) this.target).getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                return;
            case 1: {
                super.onCreate(bundle);
                // Hide day and month, leaving only the year
                View datePicker = getDatePicker();
                DemoConsumption activity = (DemoConsumption) this.target;
                datePicker.findViewById(activity.getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                getDatePicker().findViewById(activity.getResources().getIdentifier("month", "id", "android")).setVisibility(View.GONE);
                return;
            }
            // Same as kind 0 but with a DemoSaving owner. The hidden field is GONE, so it takes no
            // space.
            default:
                super.onCreate(bundle);
                getDatePicker().findViewById(((DemoSaving) this.target).getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                return;
        }
    }
}
