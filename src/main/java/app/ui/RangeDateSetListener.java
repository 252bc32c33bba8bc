/*
 * Applies the year and month picked in a date dialog to a shared Calendar and refreshes one
 * screen, chosen by kind, for that month. Most kinds show the label-format text through
 * ResponseLogger.showDate, parse the lower and upper format results as integers and pass them to
 * the screen's loader. Kind 1 instead works out the month's first and last day itself and fills
 * the DemoSaving chart with generated values.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import app.util.ResponseLogger;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoConsumption;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoSaving;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.Overview.HomeConsumptionDetails;
import com.mitalio.connect.activity.Overview.PowerCutDetails;
import com.mitalio.connect.activity.Overview.SavingDetails;
import com.mitalio.connect.activity.Overview.SolerGenerationDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

public final class RangeDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final f.h_2 target;
    /**
     * Changed in place on each date set, so anything else holding this Calendar sees the new
     * month.
     */
    public final Calendar calendar;
    public final SimpleDateFormat labelFormat;
    /**
     * lowerFormat and upperFormat must format to digits only, since each result goes through
     * Integer.valueOf; other text throws NumberFormatException.
     */
    public final SimpleDateFormat lowerFormat;
    public final SimpleDateFormat upperFormat;

    public RangeDateSetListener(f.h_2 target, Calendar calendar, SimpleDateFormat labelFormat, SimpleDateFormat lowerFormat, SimpleDateFormat upperFormat, int kind) {
        this.kind = kind;
        this.target = target;
        this.calendar = calendar;
        this.labelFormat = labelFormat;
        this.lowerFormat = lowerFormat;
        this.upperFormat = upperFormat;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Only year and month come from the picker, and the month is zero-based. The day argument
        // is ignored, so the calendar keeps its earlier day of month, limited to the new month's
        // length.
        int keptDay = this.calendar.get(Calendar.DAY_OF_MONTH);
        // Day 1 comes first because getActualMaximum below computes the fields: a kept day 31 in a
        // 30-day month would roll into the next month and measure the wrong one. Example: kept 31,
        // picked month of 30 days, min(31, 30) gives 30.
        this.calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar.set(Calendar.YEAR, year);
        this.calendar.set(Calendar.MONTH, month);
        this.calendar.set(Calendar.DAY_OF_MONTH, Math.min(keptDay, this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // Kind picks the target's concrete type; a mismatch throws ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                DemoConsumption demoConsumption = (DemoConsumption) this.target;
                ResponseLogger.showDate(this.calendar, this.labelFormat, demoConsumption.dateText);
                DemoConsumption.populateMonth(demoConsumption, Integer.valueOf(this.lowerFormat.format(this.calendar.getTime())), Integer.valueOf(this.upperFormat.format(this.calendar.getTime())));
                return;
            }
            case 1: {
                DemoSaving demoSaving = (DemoSaving) this.target;
                ResponseLogger.showDate(this.calendar, this.labelFormat, demoSaving.dateText);
                // For this kind the lower format must give the 1-based month and the upper format
                // the year, since the month is reduced by 1 for Calendar.MONTH.
                int selectedMonth = Integer.valueOf(this.lowerFormat.format(this.calendar.getTime())).intValue();
                int selectedYear = Integer.valueOf(this.upperFormat.format(this.calendar.getTime())).intValue();
                // range starts from the current time; hours, minutes and seconds are cleared, but
                // milliseconds stay as read from the clock and only the division by 1000 drops
                // them.
                Calendar range = Calendar.getInstance();
                range.set(Calendar.MONTH, selectedMonth - 1);
                range.set(Calendar.YEAR, selectedYear);
                range.set(Calendar.HOUR_OF_DAY, 0);
                range.set(Calendar.MINUTE, 0);
                range.set(Calendar.SECOND, 0);
                // Both bounds land at 00:00:00, so lastDay is the start of the final day, not its
                // end. Example: month text "04" gives MONTH index 3, days 1 and 30; startTime and
                // endTime are in seconds.
                range.set(Calendar.DAY_OF_MONTH, range.getActualMinimum(Calendar.DAY_OF_MONTH));
                Date firstDay = range.getTime();
                range.set(Calendar.DAY_OF_MONTH, range.getActualMaximum(Calendar.DAY_OF_MONTH));
                Date lastDay = range.getTime();
                demoSaving.startTime = firstDay.getTime() / 1000;
                demoSaving.endTime = lastDay.getTime() / 1000;
                demoSaving.chart.d();
                demoSaving.chart.invalidate();
                // Any exception while building the data is caught and dropped at either level, so
                // texts and chart may be left part-updated while the log line below still runs.
                try {
                    ArrayList entries = new ArrayList();
                    // labels is the activity's own savingValues list, cleared and refilled in
                    // place so it ends as "1" to "30".
                    ArrayList labels = demoSaving.savingValues;
                    try {
                        labels.clear();
                        // Demo data: a random saving for each day
                        int total = 0;
                        // Always 30 entries whatever the month's length; nextInt(10, 20) gives 10
                        // to 19, so the total falls between 300 and 570.
                        for (int dayIndex = 0; dayIndex < 30; dayIndex++) {
                            int nextInt = ThreadLocalRandom.current().nextInt(10, 20);
                            entries.add(new Y1.c_2(dayIndex, nextInt));
                            total += (int) Math.round((double) nextInt);
                            labels.add((dayIndex + 1) + "");
                        }
                        demoSaving.savingAmountText.setText(total + "");
                        demoSaving.messageText.setText("Your Saving is " + total + " Rupees");
                        // When the chart already holds data whose c() is above 0, the entries go
                        // to the object its b(0) returns, followed by a() and the chart's g();
                        // otherwise a new set is built from entries below.
                        if (demoSaving.chart.getData() != null && ((Y1.a_2) demoSaving.chart.getData()).c() > 0) {
                            ((Y1.b_2) ((Y1.a_2) demoSaving.chart.getData()).b(0)).l(entries);
                            ((Y1.a_2) demoSaving.chart.getData()).a();
                            demoSaving.chart.g();
                        } else {
                            Y1.e_2 barDataSet = new Y1.b_2(entries);
                            barDataSet.j(demoSaving.chart.getContext().getColor(R.color.appcolor));
                            barDataSet.j = false;
                            barDataSet.k(10.0f);
                            barDataSet.b = Collections.singletonList(demoSaving.chart.getContext().getColor(R.color.appcolor));
                            ArrayList dataSets = new ArrayList();
                            dataSets.add(barDataSet);
                            Y1.a_2 barChartData = new Y1.a_2(dataSets);
                            demoSaving.chart.setData(barChartData);
                            barChartData.j = 0.4f;
                            demoSaving.chart.setFitBars(true);
                            X1.a_2 xAxis = demoSaving.chart.getXAxis();
                            xAxis.f();
                            xAxis.q = true;
                            // The axis formatter is built from the same savingValues list object
                            // that holds the day labels.
                            xAxis.f = new Z1.c_2(labels);
                            demoSaving.chart.invalidate();
                        }
                    } catch (Exception ignored) {
                    }
                } catch (Exception ignored) {
                }
                Log.e("DateFirstLast", demoSaving.startTime + " " + demoSaving.endTime);
                return;
            }
            // Kinds 2 to 4 and the default repeat kind 0's steps, adding "Month" as the period;
            // the default takes every other kind, so its target must be a SolerGenerationDetails.
            case 2: {
                HomeConsumptionDetails homeConsumptionDetails = (HomeConsumptionDetails) this.target;
                ResponseLogger.showDate(this.calendar, this.labelFormat, homeConsumptionDetails.dateText);
                HomeConsumptionDetails.loadDateRange(homeConsumptionDetails, Integer.valueOf(this.lowerFormat.format(this.calendar.getTime())), Integer.valueOf(this.upperFormat.format(this.calendar.getTime())), "Month");
                return;
            }
            case 3: {
                PowerCutDetails powerCutDetails = (PowerCutDetails) this.target;
                ResponseLogger.showDate(this.calendar, this.labelFormat, powerCutDetails.dateText);
                PowerCutDetails.loadForPeriod(powerCutDetails, Integer.valueOf(this.lowerFormat.format(this.calendar.getTime())), Integer.valueOf(this.upperFormat.format(this.calendar.getTime())), "Month");
                return;
            }
            case 4: {
                SavingDetails savingDetails = (SavingDetails) this.target;
                ResponseLogger.showDate(this.calendar, this.labelFormat, savingDetails.dateText);
                SavingDetails.selectPeriod(savingDetails, Integer.valueOf(this.lowerFormat.format(this.calendar.getTime())), Integer.valueOf(this.upperFormat.format(this.calendar.getTime())), "Month");
                return;
            }
            default: {
                SolerGenerationDetails solerGenerationDetails = (SolerGenerationDetails) this.target;
                ResponseLogger.showDate(this.calendar, this.labelFormat, solerGenerationDetails.datetext);
                SolerGenerationDetails.applyDateRange(solerGenerationDetails, Integer.valueOf(this.lowerFormat.format(this.calendar.getTime())), Integer.valueOf(this.upperFormat.format(this.calendar.getTime())), "Month");
                return;
            }
        }
    }
}
