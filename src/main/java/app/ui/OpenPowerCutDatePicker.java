package app.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoPowerCut;

import java.util.Calendar;
import java.util.Locale;

/**
 * Opens a date dialog for DemoPowerCut. Mode 0 passes code 4 to DatePickerListener; any other mode
 * passes 5.
 */
public final class OpenPowerCutDatePicker implements View.OnClickListener {
    public final int mode;
    public final DemoPowerCut cut;
    public final TextView view;

    public OpenPowerCutDatePicker(DemoPowerCut context, TextView textView, int i) {
        this.mode = i;
        this.cut = context;
        this.view = textView;
    }

    // Shows a date picker limited to the last three years up to now
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Calendar instance = Calendar.getInstance(Locale.getDefault());
                DatePickerListener datePickerListener = new DatePickerListener(this, 4);
                // Year, month and day are read before instance is changed, so the dialog opens on
                // today.
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                DemoPowerCut demoPowerCut = this.cut;
                DatePickerDialog datePickerDialog = new DatePickerDialog(demoPowerCut, 2132083821, datePickerListener, year, month, day);
                // The time fields are cleared and the year stepped back three
                // while the day is kept, e.g. the 15th in year Y gives a lower bound on the 15th
                // in Y-3.
                instance.set(Calendar.HOUR_OF_DAY, 0);
                instance.set(Calendar.MINUTE, 0);
                instance.set(Calendar.SECOND, 0);
                // The upper bound comes from the clock, not from instance, so the edits to
                // instance do not affect it.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                instance.add(Calendar.YEAR, -3);
                datePickerDialog.getDatePicker().setMinDate(instance.getTimeInMillis());
                datePickerDialog.show();
                return;
            }
            default: {
                Calendar instance = Calendar.getInstance(Locale.getDefault());
                DatePickerListener datePickerListener = new DatePickerListener(this, 5);
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                DemoPowerCut demoPowerCut = this.cut;
                DatePickerDialog datePickerDialog = new DatePickerDialog(demoPowerCut, 2132083821, datePickerListener, year, month, day);
                instance.set(Calendar.HOUR_OF_DAY, 0);
                instance.set(Calendar.MINUTE, 0);
                instance.set(Calendar.SECOND, 0);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                instance.add(Calendar.YEAR, -3);
                datePickerDialog.getDatePicker().setMinDate(instance.getTimeInMillis());
                datePickerDialog.show();
                return;
            }
        }
    }
}
