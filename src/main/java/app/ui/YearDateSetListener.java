/*
 * Applies the picked year and month to a shared Calendar and reloads one screen, chosen by kind,
 * with "Year" as the period, except kind 0, which passes none. Each branch writes the labelFormat
 * text straight into the screen's date text, then parses the startFormat and labelFormat results
 * as integers for the screen's loader. Kind numbers differ from RangeDateSetListener: here kind 1
 * is HomeConsumptionDetails and no kind reaches DemoSaving.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoConsumption;
import com.mitalio.connect.activity.Overview.HomeConsumptionDetails;
import com.mitalio.connect.activity.Overview.PowerCutDetails;
import com.mitalio.connect.activity.Overview.SavingDetails;
import com.mitalio.connect.activity.Overview.SolerGenerationDetails;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class YearDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final f.h_2 target;
    public final Calendar calendar;
    public final SimpleDateFormat labelFormat;
    public final SimpleDateFormat startFormat;

    public YearDateSetListener(f.h_2 target, Calendar calendar, SimpleDateFormat labelFormat, SimpleDateFormat startFormat, int kind) {
        this.kind = kind;
        this.target = target;
        this.calendar = calendar;
        this.labelFormat = labelFormat;
        this.startFormat = startFormat;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Only year and month are applied, and the day argument is ignored; the kept day of month
        // is limited to the new month's length.
        int keptDay = this.calendar.get(Calendar.DAY_OF_MONTH);
        // Setting day 1 first keeps getActualMaximum measuring the chosen month, since a kept day
        // 31 in a 30-day month would roll the calendar into the next month. Example: kept 31,
        // picked month of 30 days, min(31, 30) gives 30.
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar.set(Calendar.YEAR, year);
        this.calendar.set(Calendar.MONTH, month);
        this.calendar.set(Calendar.DAY_OF_MONTH, Math.min(keptDay, this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        switch (this.kind) {
            // Kind 0 calls the same DemoConsumption.populateMonth as RangeDateSetListener, with no
            // period text.
            case 0:
                DemoConsumption demoConsumption = (DemoConsumption) this.target;
                // labelFormat serves as both the shown text and the second number, so it must
                // format to digits only or Integer.valueOf throws NumberFormatException; the same
                // holds for startFormat.
                demoConsumption.dateText.setText(this.labelFormat.format(this.calendar.getTime()));
                DemoConsumption.populateMonth(demoConsumption, Integer.valueOf(this.startFormat.format(this.calendar.getTime())), Integer.valueOf(this.labelFormat.format(this.calendar.getTime())));
                return;
            case 1:
                HomeConsumptionDetails homeConsumptionDetails = (HomeConsumptionDetails) this.target;
                homeConsumptionDetails.dateText.setText(this.labelFormat.format(this.calendar.getTime()));
                HomeConsumptionDetails.loadDateRange(homeConsumptionDetails, Integer.valueOf(this.startFormat.format(this.calendar.getTime())), Integer.valueOf(this.labelFormat.format(this.calendar.getTime())), "Year");
                return;
            case 2:
                PowerCutDetails powerCutDetails = (PowerCutDetails) this.target;
                powerCutDetails.dateText.setText(this.labelFormat.format(this.calendar.getTime()));
                PowerCutDetails.loadForPeriod(powerCutDetails, Integer.valueOf(this.startFormat.format(this.calendar.getTime())), Integer.valueOf(this.labelFormat.format(this.calendar.getTime())), "Year");
                return;
            case 3:
                SavingDetails savingDetails = (SavingDetails) this.target;
                savingDetails.dateText.setText(this.labelFormat.format(this.calendar.getTime()));
                SavingDetails.selectPeriod(savingDetails, Integer.valueOf(this.startFormat.format(this.calendar.getTime())), Integer.valueOf(this.labelFormat.format(this.calendar.getTime())), "Year");
                return;
            // The default takes every kind from 4 up and any negative kind, so its target must be
            // a SolerGenerationDetails or the cast throws.
            default:
                SolerGenerationDetails solerGenerationDetails = (SolerGenerationDetails) this.target;
                solerGenerationDetails.datetext.setText(this.labelFormat.format(this.calendar.getTime()));
                SolerGenerationDetails.applyDateRange(solerGenerationDetails, Integer.valueOf(this.startFormat.format(this.calendar.getTime())), Integer.valueOf(this.labelFormat.format(this.calendar.getTime())), "Year");
                return;
        }
    }
}
