/*
 * Applies a picked year and month to the power-cut demo screen by moving the shared calendar to
 * them. It then updates the screen's dateText through ResponseLogger.setFormattedDate and passes
 * two integers formatted from the calendar to DemoPowerCut.setMonthRange. The calendar is mutated
 * in place and keeps its day of month across picks.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoPowerCut;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import util.ResponseLogger;

public final class PowerCutDateListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final DemoPowerCut cut;
    public final SimpleDateFormat startFormat;
    public final SimpleDateFormat displayFormat;
    public final SimpleDateFormat endFormat;
    /**
     * Shared with the caller; all three formats read from it after it has been moved.
     */
    public final Calendar calendar;

    public PowerCutDateListener(DemoPowerCut cut, Calendar calendar, SimpleDateFormat displayFormat, SimpleDateFormat startFormat, SimpleDateFormat endFormat, int i) {
        this.mode = i;
        this.cut = cut;
        this.calendar = calendar;
        this.displayFormat = displayFormat;
        this.startFormat = startFormat;
        this.endFormat = endFormat;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The day argument is never applied, so the calendar keeps its previous day of month,
        // limited to the length of the picked month.
        switch (this.mode) {
            // Both modes run identical steps.
            case 0: {
                // Day 1 is set before the year and month so the lenient calendar cannot spill a
                // long day into the following month. The kept day is then capped, e.g. 30 with
                // February of a leap year gives 29.
                int keptDay = this.calendar.get(Calendar.DAY_OF_MONTH);
                this.calendar.set(Calendar.DAY_OF_MONTH, 1);
                this.calendar.set(Calendar.YEAR, year);
                this.calendar.set(Calendar.MONTH, month);
                this.calendar.set(Calendar.DAY_OF_MONTH, Math.min(keptDay, this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                ResponseLogger.setFormattedDate(this.calendar, this.displayFormat, this.cut.dateText);
                // Both formatted values must be all digits, or Integer.valueOf throws
                // NumberFormatException out of onDateSet.
                DemoPowerCut.setMonthRange(this.cut, Integer.valueOf(this.startFormat.format(this.calendar.getTime())), Integer.valueOf(this.endFormat.format(this.calendar.getTime())));
                this.cut.getClass();
                this.cut.getClass();
                this.cut.getClass();
                return;
            }
            default: {
                int keptDay = this.calendar.get(Calendar.DAY_OF_MONTH);
                this.calendar.set(Calendar.DAY_OF_MONTH, 1);
                this.calendar.set(Calendar.YEAR, year);
                this.calendar.set(Calendar.MONTH, month);
                this.calendar.set(Calendar.DAY_OF_MONTH, Math.min(keptDay, this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                ResponseLogger.setFormattedDate(this.calendar, this.displayFormat, this.cut.dateText);
                DemoPowerCut.setMonthRange(this.cut, Integer.valueOf(this.startFormat.format(this.calendar.getTime())), Integer.valueOf(this.endFormat.format(this.calendar.getTime())));
                this.cut.getClass();
                this.cut.getClass();
                this.cut.getClass();
                return;
            }
        }
    }
}
