/*
 * Drives a demo savings screen: a bar chart with one random savings bar, an amount label and a
 * message line, under Today, Month, Year and Range tabs. loadSavingData fills all of these and
 * repaints Today as the selected tab. onCreate calls it once after setting up the chart, and the
 * Today tab calls it again. The Month tab opens a date picker bounded to the past twelve months
 * whose listener is handed this activity. startTime and endTime are reset to null on every reload.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.base.ClickHandler;

import app.ui.FieldHidingDatePickerDialog;
import app.ui.RangeDateSetListener;

import X1.n_2;

import Y1.a_2;
import Y1.b_2;
import Y1.c_2;
import Y1.e_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class DemoSaving extends h_2 implements View.OnClickListener {
    public TextView titleView, todayTab, monthTab, messageText, dateText, yearTab, rangeTab,savingAmountText;
    public ImageView backButton;

    public BarChart chart;
    
    /**
     * The x-axis labels. They are cleared and refilled on every load, and the same list is handed
     * to the x axis when the chart data is first built.
     */
    public final ArrayList<String> savingValues = new ArrayList<>();
    /**
     * Boxed so null can mean no period is set. loadSavingData puts both back to null.
     */
    public Long startTime = null;
    public Long endTime = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saving_activity);
        titleView = findViewById(R.id.tv_tool_title);
        backButton = findViewById(R.id.toolbar_backpress);
        titleView.setText("Saving ");
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        backButton.setOnClickListener(this);
        chart = findViewById(R.id.chart_saving_bar);
        todayTab = findViewById(R.id.tab_saving_today);
        monthTab = findViewById(R.id.tab_saving_month);
        yearTab = findViewById(R.id.tab_saving_year);
        rangeTab = findViewById(R.id.tab_saving_range);
        TextView savingHeaderText=findViewById(R.id.saving_header);
        messageText = findViewById(R.id.saving_message);
        dateText = findViewById(R.id.saving_date);
        savingAmountText=findViewById(R.id.saving_amount);
        TextView amountLabelText=findViewById(R.id.saving_amount_label);
        TextView savingInfoText=findViewById(R.id.saving_info_text);
        todayTab.setOnClickListener(this);
        monthTab.setOnClickListener(this);
        yearTab.setOnClickListener(this);
        rangeTab.setOnClickListener(this);
        chart.getDescription().a = false;
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        chart.getXAxis().s = false;
        chart.getAxisLeft().s = true;
        chart.getAxisRight().s = false;
        chart.getAxisRight().a = false;
        chart.getAxisLeft().a = true;
        chart.getXAxis().e = chart.getContext().getColor(R.color.primaryTextColor);
        chart.getAxisLeft().e = chart.getContext().getColor(R.color.primaryTextColor);
        chart.b();
        chart.getLegend().a = false;
        chart.getAxisRight().u = false;
        chart.getAxisLeft().u = true;
        chart.getXAxis().a = true;
        chart.getXAxis().G = n_2.BOTTOM;
        chart.invalidate();
        // Runs only after every view is looked up, since it writes the date, amount, message and
        // tab colours.
        loadSavingData();
        TextView helpBtn =  findViewById(R.id.toolbar_help);
        helpBtn.setVisibility(View.VISIBLE);
        helpBtn.setOnClickListener(new ClickHandler(11,this));
    }

    // shows a single random demo saving value for a fixed date
    public final void loadSavingData() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        final Calendar currentDateTime = Calendar.getInstance();
        currentDateTime.set(Calendar.HOUR, -36);
        currentDateTime.set(Calendar.MINUTE, 0);
        currentDateTime.set(Calendar.SECOND, 0);
        currentDateTime.set(Calendar.MILLISECOND, 0);
        Date today = currentDateTime.getTime();
        dateText.setText("10/08/2023");
        startTime = null;
        endTime = null;
        chart.d();
        chart.invalidate();
        int total = 0;
        final ArrayList<c_2> values = new ArrayList<>();
        savingValues.clear();
        // nextInt excludes its upper bound, so the saving is 10 to 19. Math.round of a whole
        // number returns it unchanged: 14 shows as "14" and "Yesterday Saving is 14 Rupees".
        int randomNum= ThreadLocalRandom.current().nextInt(10, 20);
        values.add(new c_2(0, randomNum));
        total = (int) Math.round((double)randomNum);
        // One label for the one bar at x = 0.
        savingValues.add("1");
        savingAmountText.setText(total+"");
        String text="Yesterday Saving is "+ total +" Rupees";
        messageText.setText(text);
        // If the chart already holds data whose c() is positive, its first set (b(0)) takes the
        // new value in place. Otherwise a new b_2 set is built and attached with the label list.
        if (chart.getData() != null && ((a_2) chart.getData()).c() > 0) {
            b_2 set1 = (b_2) ((a_2) chart.getData()).b(0);
            set1.l(values);
            ((a_2) chart.getData()).a();
            chart.g();
        } else {
            e_2 set1 = new b_2(values);
            set1.j(chart.getContext().getColor(R.color.primaryTextColor));
            set1.j = false;
            set1.k(10f);
            set1.b=Collections.singletonList( chart.getContext().getColor(R.color.primaryTextColor));
            final ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);
            final a_2 data = new a_2(dataSets);
            chart.setData(data);
            data.j = 0.4f;
            chart.setFitBars(true);
            final X1.a_2 xAxis = chart.getXAxis();
            xAxis.f();
            xAxis.q = true;
            xAxis.f = new Z1.c_2(savingValues);
            // set1.j was set to false just above, and this flip leaves the single set with j true.
            for (final Object dataSet : ((a_2) chart.getData()).i) {
                ((e_2) dataSet).j = !((e_2) dataSet).j;
            }
            chart.invalidate();
        }
        // Reloading always highlights Today, whichever tab was selected before.
        todayTab.setTextColor(getResources().getColor(R.color.secondaryAccentColor));
        monthTab.setTextColor(getResources().getColor(R.color.primaryColor));
        yearTab.setTextColor(getResources().getColor(R.color.primaryColor));
        rangeTab.setTextColor(getResources().getColor(R.color.primaryColor));
    }

    @Override
    public void onClick(View v) {
        int id_ = v.getId();

        if (id_ == R.id.toolbar_backpress) {
            super.onBackPressed();
        } else if (id_ == R.id.tab_saving_today) {
            loadSavingData();
        } else if (id_ == R.id.tab_saving_month) {
            final Calendar currentDate = Calendar.getInstance();
            int mYear = currentDate.get(Calendar.YEAR);
            // These are read before currentDate is moved back twelve months, so the picker opens
            // on today.
            int mMonth = currentDate.get(Calendar.MONTH);
            int mDay = currentDate.get(Calendar.DAY_OF_MONTH);
            SimpleDateFormat monthYearFormat = new SimpleDateFormat("MM/yyyy");
            SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            // Here the listener gets mode 1 and the dialog mode 2, unlike the power-cut screen's
            // month picker, which uses 0 for both.
            FieldHidingDatePickerDialog datePicker = new FieldHidingDatePickerDialog(this, this,new RangeDateSetListener(DemoSaving.this, currentDate, monthYearFormat, monthFormat, yearFormat,1), mYear, mMonth, mDay,2);
            // A maximum of now plus a minimum twelve months back limits selection to the past
            // year.
            datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
            currentDate.add(Calendar.MONTH, -12);
            datePicker.getDatePicker().setMinDate(currentDate.getTimeInMillis());
            datePicker.setTitle("Select month");
            datePicker.show();
            todayTab.setTextColor(getResources().getColor(R.color.primaryColor));
            monthTab.setTextColor(getResources().getColor(R.color.secondaryAccentColor));
            yearTab.setTextColor(getResources().getColor(R.color.primaryColor));
            rangeTab.setTextColor(getResources().getColor(R.color.primaryColor));
        }

    }
}
