/*
 * Date picker dialog in the Holo light theme that hides spinners of the platform DatePicker once
 * it is built. Mode 0 hides the day field, leaving month and year; any other mode hides day and
 * month, leaving year only.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoGenration;

public final class GenerationDatePickerDialog extends DatePickerDialog {
    public final int mode;
    public final DemoGenration generation;

    public GenerationDatePickerDialog(DemoGenration context, DemoGenration demoGenration, DatePickerDialog.OnDateSetListener listener, int year, int month, int day, int i) {
        // The second activity argument becomes the dialog's context, while the first is kept in
        // generation and used only to resolve resource ids.
        super(demoGenration, DatePickerDialog.THEME_HOLO_LIGHT, listener, year, month, day);
        this.mode = i;
        this.generation = context;
    }

    @Override // android.app.DatePickerDialog, android.app.AlertDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        switch (this.mode) {
            case 0:
                // super.onCreate must run first so the picker's child views exist; they are then
                // found by their id names in the android package.
                super.onCreate(bundle);
                getDatePicker().findViewById(this.generation.getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                return;
            default:
                super.onCreate(bundle);
                getDatePicker().findViewById(this.generation.getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                getDatePicker().findViewById(this.generation.getResources().getIdentifier("month", "id", "android")).setVisibility(View.GONE);
                return;
        }
    }
}
