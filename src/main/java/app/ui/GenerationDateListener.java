/*
 * Receives a picked year and month for the demo generation screen and moves the shared calendar to
 * them. It then updates the screen's date label through ResponseLogger.setFormattedDate and passes
 * two integers formatted from the calendar to DemoGenration.loadMonthData. The calendar comes from
 * the caller and is mutated in place, so its day of month carries over between picks.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoGenration;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import util.ResponseLogger;

public final class GenerationDateListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final DemoGenration generation;
    /**
     * startFormat and endFormat must render only digits, since their output goes through
     * Integer.valueOf, which throws NumberFormatException otherwise.
     */
    public final SimpleDateFormat startFormat;
    public final SimpleDateFormat displayFormat;
    public final SimpleDateFormat endFormat;
    public final Calendar calendar;

    public GenerationDateListener(DemoGenration generation, Calendar calendar, SimpleDateFormat displayFormat, SimpleDateFormat startFormat, SimpleDateFormat endFormat, int i) {
        this.mode = i;
        this.generation = generation;
        this.calendar = calendar;
        this.displayFormat = displayFormat;
        this.startFormat = startFormat;
        this.endFormat = endFormat;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The day argument is never applied, so the calendar keeps the day of month it already
        // held, capped at the last day of the picked month.
        switch (this.mode) {
            // Both modes run the same steps.
            case 0:
                setYearMonth(year, month);
                ResponseLogger.setFormattedDate(this.calendar, this.displayFormat, this.generation.txtDate);
                DemoGenration.loadMonthData(this.generation, Integer.valueOf(this.startFormat.format(this.calendar.getTime())), Integer.valueOf(this.endFormat.format(this.calendar.getTime())));
                return;
            default:
                setYearMonth(year, month);
                ResponseLogger.setFormattedDate(this.calendar, this.displayFormat, this.generation.txtDate);
                DemoGenration.loadMonthData(this.generation, Integer.valueOf(this.startFormat.format(this.calendar.getTime())), Integer.valueOf(this.endFormat.format(this.calendar.getTime())));
                return;
        }
    }

    /**
     * Day 1 is set before the year and month so the lenient calendar cannot roll a long day into
     * the next month. For example, a kept day 31 with February of a non-leap year picked gives
     * getActualMaximum 28 and day 28, not a day in March.
     */
    private void setYearMonth(int year, int month) {
        int dayOfMonth = this.calendar.get(Calendar.DAY_OF_MONTH);
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar.set(Calendar.YEAR, year);
        this.calendar.set(Calendar.MONTH, month);
        this.calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }
}
