/*
 * Holo light date picker for the power-cut demo that hides spinners once the dialog has been
 * built: the day spinner in mode 0, and the day and month spinners in any other mode.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoPowerCut;

public final class PowerCutDatePickerDialog extends DatePickerDialog {
    public final int mode;
    public final DemoPowerCut cut;

    public PowerCutDatePickerDialog(DemoPowerCut context, DemoPowerCut demoPowerCut, DatePickerDialog.OnDateSetListener listener, int year, int month, int day, int i) {
        // demoPowerCut becomes the dialog's context; the first argument is stored in cut and
        // serves only to look up the android id names.
        super(demoPowerCut, DatePickerDialog.THEME_HOLO_LIGHT, listener, year, month, day);
        this.mode = i;
        this.cut = context;
    }

    @Override // android.app.DatePickerDialog, android.app.AlertDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        switch (this.mode) {
            case 0:
                // super.onCreate has to come first, since the DatePicker's child views are created
                // there.
                super.onCreate(bundle);
                getDatePicker().findViewById(this.cut.getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                return;
            default:
                super.onCreate(bundle);
                getDatePicker().findViewById(this.cut.getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
                getDatePicker().findViewById(this.cut.getResources().getIdentifier("month", "id", "android")).setVisibility(View.GONE);
                return;
        }
    }
}
