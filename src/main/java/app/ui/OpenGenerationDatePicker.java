package app.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoGenration;

import java.util.Calendar;
import java.util.Locale;

/**
 * Opens a date dialog for DemoGenration. Mode 0 passes code 2 to DatePickerListener; any other
 * mode passes 3.
 */
public final class OpenGenerationDatePicker implements View.OnClickListener {
    public final int mode;
    public final DemoGenration generation;
    public final TextView view;

    public OpenGenerationDatePicker(DemoGenration context, TextView textView, int i) {
        this.mode = i;
        this.generation = context;
        this.view = textView;
    }

    // Shows a date picker limited to the last three years up to now
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Calendar instance = Calendar.getInstance(Locale.getDefault());
                DatePickerListener datePickerListener = new DatePickerListener(this, 2);
                // Year, month and day are read before instance is changed below, so the dialog
                // opens on today.
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                DemoGenration demoGenration = this.generation;
                DatePickerDialog datePickerDialog = new DatePickerDialog(demoGenration, 2132083821, datePickerListener, year, month, day);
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
                DatePickerListener datePickerListener = new DatePickerListener(this, 3);
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                DemoGenration demoGenration = this.generation;
                DatePickerDialog datePickerDialog = new DatePickerDialog(demoGenration, 2132083821, datePickerListener, year, month, day);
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
