/*
 * Opens a date picker on click and routes the chosen date to a DatePickerListener, which writes it
 * into dateText using the consumption screen's date format. The picker allows dates from midnight
 * three years ago up to the current moment. kind only picks the tag handed to that listener: 0
 * gives tag 0 and any other value gives tag 1, and both tags are handled the same way.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoConsumption;

import java.util.Calendar;
import java.util.Locale;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final DemoConsumption consumption;
    public final TextView dateText;

    public DatePickerClickListener(DemoConsumption consumption, TextView dateText, int kind) {
        this.kind = kind;
        this.consumption = consumption;
        this.dateText = dateText;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            DatePickerClickListener01(v);
        } else {
            DatePickerClickListener11(v);
        }
    }

    private void DatePickerClickListener01(View v) {
        Calendar mcurrentDate = Calendar.getInstance(Locale.getDefault());
        DatePickerListener listener = new DatePickerListener(DatePickerClickListener.this, 0);
        // Year, month and day are read before the time fields are zeroed, so the picker opens on
        // today; month is 0-based, as both Calendar and DatePickerDialog expect.
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePicker = new DatePickerDialog(consumption, 2132083821, listener, mYear, mMonth, mDay);
        // Time is zeroed before three years are subtracted, so the lower bound is start of day.
        // Tapped at 15:20, the minimum becomes 00:00 on the same calendar day three years earlier,
        // and that whole day stays selectable.
        mcurrentDate.set(Calendar.HOUR_OF_DAY, 0);
        mcurrentDate.set(Calendar.MINUTE, 0);
        mcurrentDate.set(Calendar.SECOND, 0);
        mcurrentDate.set(Calendar.MILLISECOND, 0);
        // The maximum is the live clock rather than mcurrentDate, so future days cannot be picked.
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        mcurrentDate.add(Calendar.YEAR, -3);
        mDatePicker.getDatePicker().setMinDate(mcurrentDate.getTimeInMillis());
        mDatePicker.show();
    }

    private void DatePickerClickListener11(View v) {
        Calendar mcurrentDate = Calendar.getInstance(Locale.getDefault());
        DatePickerListener listener = new DatePickerListener(DatePickerClickListener.this, 1);
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog mDatePicker = new DatePickerDialog(consumption, 2132083821, listener, mYear, mMonth, mDay);
        mcurrentDate.set(Calendar.HOUR_OF_DAY, 0);
        mcurrentDate.set(Calendar.MINUTE, 0);
        mcurrentDate.set(Calendar.SECOND, 0);
        mcurrentDate.set(Calendar.MILLISECOND, 0);
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        mcurrentDate.add(Calendar.YEAR, -3);
        mDatePicker.getDatePicker().setMinDate(mcurrentDate.getTimeInMillis());
        mDatePicker.show();
    }
}
