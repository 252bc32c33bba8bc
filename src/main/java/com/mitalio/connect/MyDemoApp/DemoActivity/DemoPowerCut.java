/*
 * Drives a demo power-cut screen: a bar chart of outage minutes, a total-duration label and Today,
 * Month, Year and Range tabs. Every chart fill goes through loadBarData, which generates five
 * random values instead of reading stored data. resetToToday (run at start and by the Today tab)
 * and the static setMonthRange both call it. The Month and Year tabs open a date picker bounded to
 * the past twelve months, and Range opens a custom dialog with start and end pickers, each
 * listener helper being handed this activity. startTime and endTime hold a chosen period in epoch
 * seconds, or null while Today is active.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.base.ClickHandler;

import app.ui.ConfirmClickListener;
import app.ui.DialogDismissListener;
import app.ui.OpenPowerCutDatePicker;
import app.ui.PowerCutDateListener;
import app.ui.PowerCutDatePickerDialog;

import X1.n_2;

import Y1.b_2;
import Y1.c_2;
import Y1.e_2;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.github.mikephil.charting.charts.BarChart;
import com.mitalio.connect.R;

import f.h_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

import util.ResponseLogger;

public class DemoPowerCut extends h_2 implements View.OnClickListener {
    public TextView titleView, todayTab, monthTab, yearTab, rangeTab, dateText, durationText;
    public ImageView backButton;
    /**
     * resetToToday declares its own local dateFormat with "dd/MM/yyyy", which shadows this field,
     * so the shown date does not use this "dd-MM-yyyy" pattern.
     */
    public SimpleDateFormat dateFormat;
    
    public BarChart chart;
    
    /**
     * Boxed Longs so that null can mean "no period chosen". setMonthRange stores seconds, not
     * milliseconds, and resetToToday puts both back to null.
     */
    public Long startTime = null;
    public Long endTime = null;

    /**
     * Holds the x-axis label strings. loadBarData appends to it and passes the same list to the x
     * axis when it first builds the chart data.
     */
    public final ArrayList<String> labels = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.power_cut_activity);
        titleView = findViewById(R.id.tv_tool_title);
        backButton = findViewById(R.id.toolbar_backpress);
        titleView.setText("Power Cut ");
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        backButton.setOnClickListener(this);
        
        durationText = findViewById(R.id.power_cut_duration);
        todayTab = findViewById(R.id.tab_power_cut_today);
        monthTab = findViewById(R.id.tab_power_cut_month);
        yearTab = findViewById(R.id.tab_power_cut_year);
        rangeTab = findViewById(R.id.tab_power_cut_range);
        dateText = findViewById(R.id.power_cut_date);
        chart = findViewById(R.id.chart_power_cut_bar);
        chart.getDescription().a = false;
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        chart.getXAxis().s = false;
        chart.getAxisLeft().s = true;
        chart.getAxisRight().s = false;
        // disabled right side axis
        chart.getAxisRight().a = false;
        chart.getAxisLeft().a = true;
        chart.getXAxis().e = chart.getContext().getColor(R.color.primaryTextColor);
        chart.getAxisLeft().e = chart.getContext().getColor(R.color.primaryTextColor);
        chart.b();
        chart.getLegend().a = false;
        chart.getAxisRight().u = false;
        chart.getAxisLeft().u = true;
        // With touch and double-tap zoom off, the chart only displays data and takes no gestures.
        chart.setTouchEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.getXAxis().a = true;
        chart.getXAxis().G = n_2.BOTTOM;
        chart.invalidate();
        todayTab.setOnClickListener(this);
        monthTab.setOnClickListener(this);
        yearTab.setOnClickListener(this);
        rangeTab.setOnClickListener(this);
        // Runs last because it writes dateText, durationText, every tab colour and the chart, all
        // of which must already be looked up.
        resetToToday();
        
        TextView helpBtn =  findViewById(R.id.toolbar_help);
        helpBtn.setVisibility(View.VISIBLE);
        helpBtn.setOnClickListener(new ClickHandler(10,this));
    }

    // fills the chart with five random demo outages (10-59 minutes each)
    public final void loadBarData() {
        // A fresh list on each call. Only the data set gets new values; the label list is shared
        // and kept.
        final ArrayList<c_2> values = new ArrayList<>();
        int total = 0;
        try {
            for (int i = 0; i < 5; i++) {
                // The upper bound of nextInt is exclusive, so each outage is 10 to 59 minutes, and
                // five of them total 50 to 295.
                int randomNum= ThreadLocalRandom.current().nextInt(10, 60);
                values.add(new c_2(i, randomNum));
                // i + "1" is string concatenation, not addition, so the labels come out as "01",
                // "11", "21", "31", "41".
                labels.add(i + "1");
                total += randomNum;
            }
            // Example: 30+45+20+50+15 = 160 minutes, so 160/60 = 2 and 160%60 = 40, which shows "2
            // Hours 40 minutes".
            int hours = total / 60;
            int minutes = total % 60;
            durationText.setText(hours + " Hours " + minutes + " minutes");

        } catch (Exception e) {

        }

        // If the chart already holds data whose c() is positive, the first data set (b(0)) gets
        // the new values in place. Otherwise a new b_2 set is built, styled and attached along
        // with the axis labels.
        if (chart.getData() != null && ((Y1.a_2) chart.getData()).c() > 0) {
            b_2 set1 = (b_2) ((Y1.a_2) chart.getData()).b(0);
            set1.l(values);
            ((Y1.a_2) chart.getData()).a();
            chart.g();
        } else {
            e_2 set1 = new b_2(values);
            set1.j(chart.getContext().getColor(R.color.primaryTextColor));
            set1.j = false;
            set1.k(11f);
            int color=R.color.primaryTextColor;
            set1.b=Collections.singletonList(chart.getContext().getColor(color));
            // A raw list is used so it can be passed straight to the Y1.a_2 constructor.
            final ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);
            final Y1.a_2 data = new Y1.a_2(dataSets);
            chart.setData(data);
            data.j = 0.4f;
            chart.setFitBars(true);
            final X1.a_2 xAxis = chart.getXAxis();
            xAxis.f();
            xAxis.q = true;
            xAxis.f = new Z1.c_2(labels);
            // set1.j was set to false just above and this loop flips it, so the single data set
            // ends with j true.
            for (final Object dataSet : ((Y1.a_2) chart.getData()).i) {
                ((e_2) dataSet).j = !((e_2) dataSet).j;
            }
            chart.invalidate();
        }
    }


    @Override
    public void onClick(View v) {
        // Each tab branch repaints all four tabs: the chosen one in secondaryAccentColor and the
        // rest in primaryColor.
        int id_ = v.getId();

        if (id_ == R.id.toolbar_backpress) {
            super.onBackPressed();
        } else if (id_ == R.id.tab_power_cut_today) {
            resetToToday();
        } else if (id_ == R.id.tab_power_cut_month) {
            chart.invalidate();
            chart.d();
            final Calendar currentDate = Calendar.getInstance();
            // Year, month and day are read before currentDate is moved back twelve months below,
            // so the picker opens on today while its minimum is a year earlier.
            int mYear = currentDate.get(Calendar.YEAR);
            int mMonth = currentDate.get(Calendar.MONTH);
            int mDay = currentDate.get(Calendar.DAY_OF_MONTH);
            SimpleDateFormat monthYearFormat = new SimpleDateFormat("MM/yyyy");
            SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            // The month picker passes mode 0 to both the listener and the dialog, along with an
            // "MM/yyyy" pattern. The year branch passes 1 instead.
            PowerCutDatePickerDialog datePicker = new PowerCutDatePickerDialog(this, this,new PowerCutDateListener(DemoPowerCut.this, currentDate, monthYearFormat, monthFormat, yearFormat,0), mYear, mMonth, mDay,0);
            // Setting the maximum to now keeps future dates from being picked. Together with the
            // minimum set below, this limits selection to the last twelve months.
            datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
            currentDate.add(Calendar.MONTH, -12);
            datePicker.getDatePicker().setMinDate(currentDate.getTimeInMillis());
            datePicker.setTitle("Select month");
            datePicker.show();
            todayTab.setTextColor(getResources().getColor(R.color.primaryColor));
            monthTab.setTextColor(getResources().getColor(R.color.secondaryAccentColor));
            yearTab.setTextColor(getResources().getColor(R.color.primaryColor));
            rangeTab.setTextColor(getResources().getColor(R.color.primaryColor));

        } else if (id_ == R.id.tab_power_cut_year) {
            chart.invalidate();
            chart.d();
            final Calendar currentDate = Calendar.getInstance();
            int mYear = currentDate.get(Calendar.YEAR);
            int mMonth = currentDate.get(Calendar.MONTH);
            int mDay = currentDate.get(Calendar.DAY_OF_MONTH);
            // The year branch puts "yyyy" in the first format slot, where the month branch has
            // "MM/yyyy". The other two formats are the same.
            SimpleDateFormat monthYearFormat = new SimpleDateFormat("yyyy");
            SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            PowerCutDatePickerDialog datePicker = new PowerCutDatePickerDialog(this, this,new PowerCutDateListener(DemoPowerCut.this, currentDate, monthYearFormat, monthFormat, yearFormat,1), mYear, mMonth, mDay,1);
            datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
            currentDate.add(Calendar.MONTH, -12);
            datePicker.getDatePicker().setMinDate(currentDate.getTimeInMillis());
            datePicker.setTitle("Select month");
            datePicker.show();
            todayTab.setTextColor(getResources().getColor(R.color.primaryColor));
            monthTab.setTextColor(getResources().getColor(R.color.primaryColor));
            yearTab.setTextColor(getResources().getColor(R.color.secondaryAccentColor));
            rangeTab.setTextColor(getResources().getColor(R.color.primaryColor));
        } else if (id_ == R.id.tab_power_cut_range) {
            chart.invalidate();
            chart.d();
            todayTab.setTextColor(getResources().getColor(R.color.primaryColor));
            monthTab.setTextColor(getResources().getColor(R.color.primaryColor));
            yearTab.setTextColor(getResources().getColor(R.color.primaryColor));
            rangeTab.setTextColor(getResources().getColor(R.color.secondaryAccentColor));
            Dialog dialog = new Dialog(this);
            // setDialogContent returns the view found under btn_custom_range_cancel, which is cast
            // to TextView and used as the cancel button.
            ResponseLogger.configureDialog(0,dialog.getWindow(),dialog,false,false);
            TextView tv_cancel_btn = (TextView) ResponseLogger.setDialogContent(dialog,1,R.layout.power_cut_range_dialog, R.id.btn_custom_range_cancel);
            AppCompatButton tv_CompRange_ok_btn = dialog.findViewById(R.id.btn_custom_range_ok);
            TextView tv_startTimeVal=dialog.findViewById(R.id.tv_startTime_val);
            TextView tv_endTimeVal=dialog.findViewById(R.id.tv_endTime_val);
            // The start and end fields each get their own picker listener, built with that
            // TextView and index 0 for start or 1 for end.
            tv_startTimeVal.setOnClickListener(new OpenPowerCutDatePicker(this, tv_startTimeVal, 0));
            tv_endTimeVal.setOnClickListener(new OpenPowerCutDatePicker(this, tv_endTimeVal, 1));
            tv_cancel_btn.setOnClickListener(new DialogDismissListener(dialog,4));
            // The OK listener receives both time fields and the dialog, so it works from whatever
            // text those fields hold when tapped.
            tv_CompRange_ok_btn.setOnClickListener(new ConfirmClickListener(this, tv_startTimeVal, tv_endTimeVal,dialog,1));
            dialog.show();
            // Applied after show() so the range dialog spans the full width and wraps its height.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }
    }


    /**
     * Returns the screen to its Today state: today's date at midnight in the date label, no custom
     * period, fresh random bars and the Today tab highlighted.
     */
    public final void resetToToday() {
        chart.invalidate();
        chart.d();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        final Calendar currentDateTime = Calendar.getInstance();
        // Zeroing the time fields pins the value to the start of the current day before it is
        // formatted.
        currentDateTime.set(Calendar.HOUR_OF_DAY, 0);
        currentDateTime.set(Calendar.MINUTE, 0);
        currentDateTime.set(Calendar.SECOND, 0);
        currentDateTime.set(Calendar.MILLISECOND, 0);
        Date today = currentDateTime.getTime();
        Long selectedDate = today.getTime();
        dateText.setText(dateFormat.format(today.getTime()));
        // Clearing both bounds marks that no month or range is selected.
        startTime = null;
        endTime = null;
        chart.d();
        chart.invalidate();
        loadBarData();
        todayTab.setTextColor(getResources().getColor(R.color.secondaryAccentColor));
        monthTab.setTextColor(getResources().getColor(R.color.primaryColor));
        yearTab.setTextColor(getResources().getColor(R.color.primaryColor));
        rangeTab.setTextColor(getResources().getColor(R.color.primaryColor));
    }

    /**
     * month is 1-based, so 3 becomes Calendar.MONTH 2 (March). The day is then set to that month's
     * actual minimum, then its maximum: month 2 ends on day 28 or 29, depending on the year.
     */
    public static void setMonthRange(DemoPowerCut activity,Integer month, Integer year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMinimum(Calendar.DATE));
        Date firstDateOfMonth = calendar.getTime();
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DATE));
        Date lastDateOfMonth = calendar.getTime();
        // Dividing by 1000 turns milliseconds into epoch seconds and drops any leftover
        // milliseconds. Both dates keep the 00:00:00 time set above, so endTime marks the start of
        // the last day.
        activity.startTime = firstDateOfMonth.getTime() / 1000;
        activity.endTime = lastDateOfMonth.getTime() / 1000;
        // loadBarData does not read startTime or endTime, so any chosen month gets freshly
        // generated random bars.
        activity.loadBarData();
        Log.e("DateFirstLast", activity.startTime+" "+activity.endTime);
    }
}
