/*
 * Shows solar generation for a day, a month or a year, on one of two charts, using random numbers.
 * The day view is a line chart filled by loadTodayData, which onCreate calls last and the Day tab
 * calls again. The Month and Year tabs open a GenerationDatePickerDialog limited to the last
 * twelve months and show the bar chart, and the Range tab opens a from/to dialog. loadMonthData is
 * static and fills the bar chart of the activity passed to it, through that activity's public
 * fields firstDate, lastDate, dtlabel, barChart and txtPower. Each tab click recolors the four tab
 * texts so only the chosen one uses the selected color, and shows just the chart that tab needs.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.common.BaseActivity;

import app.ui.DialogDismissListener;
import app.ui.ConfirmClickListener;
import app.ui.GenerationDateListener;
import app.ui.GenerationDatePickerDialog;
import app.ui.OpenGenerationDatePicker;

import app.util.ResponseLogger;

import X1.n_2;
import X1.o_2;

import Y1.a_2;
import Y1.b_2;
import Y1.c_2;
import Y1.e_2;
import Y1.h_2;
import Y1.i_2;
import Y1.k_2;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.mitalio.connect.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

public class DemoGenration extends BaseActivity implements View.OnClickListener {
    public TextView title, txtDate, txtDay, txtMonth, txtYear, txtRange
            , txtPower;
    public ImageView backArrow;

    /**
     * The bar chart serves the Month, Year and Range tabs and the line chart serves Day. Each tab
     * click makes one visible and hides the other.
     */
    public BarChart barChart;
    public LineChart lineChart;

    public SimpleDateFormat dateFormat;

    /**
     * Labels for the bar chart, written by loadMonthData, which clears and refills this same list
     * on each call instead of replacing it. loadTodayData builds its own local list with the same
     * name instead.
     */
    public final ArrayList<String> dtlabel = new ArrayList<>();

    /**
     * Bounds of the loaded month in epoch seconds, set by loadMonthData. Both are null before any
     * month is loaded and again after each loadTodayData call.
     */
    public Long firstDate = null;
    public Long lastDate = null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topbarBackIcon:
                super.onBackPressed();
                break;
            // Opens the picker in month mode 0. Its start year, month and day are read from the
            // calendar before that calendar is moved back for the minimum date.
            case R.id.txtMonth:

                barChart.invalidate();
                barChart.d();

                Calendar calender = Calendar.getInstance();
                int yearMonth = calender.get(Calendar.MONTH);
                int yearYear = calender.get(Calendar.YEAR);
                int day = calender.get(Calendar.DAY_OF_MONTH);


                // These three patterns go to the listener together with mode 0. The year case
                // below differs only in its first pattern: yyyy there, MM/yyyy here.
                SimpleDateFormat formatMonth = new SimpleDateFormat("MM/yyyy");
                SimpleDateFormat formatDay = new SimpleDateFormat("MM");
                SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");

                GenerationDatePickerDialog datePickerDialog = new GenerationDatePickerDialog(
                        this,
                        this,
                        new GenerationDateListener(this, calender, formatMonth, formatDay, formatYear, 0),
                        yearYear,
                        yearMonth,
                        day,
                        0 // 0 for month mode
                );

// Set maximum date to today
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

// Set minimum date to 1 year ago
                calender.add(Calendar.MONTH, -12);
                // The calendar was moved back twelve months only after its fields were read for
                // the dialog's start date. So the dialog still opens on today, while the earliest
                // selectable day is twelve months back and the latest is now.
                datePickerDialog.getDatePicker().setMinDate(calender.getTimeInMillis());

                datePickerDialog.setTitle("Select month");
                datePickerDialog.show();

                txtDay.setTextColor(getResources().getColor(R.color.inactive_green));
                txtMonth.setTextColor(getResources().getColor(R.color.selected));

                txtYear.setTextColor(getResources().getColor(R.color.inactive_green));
                txtRange.setTextColor(getResources().getColor(R.color.inactive_green));

                lineChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);

                break;


            case R.id.txtDay:
                loadTodayData(); // Load data when txtDay is clicked


                break;

            // Follows the month flow with mode 1 and yyyy as the first pattern, and uses the same
            // twelve-month window and dialog title.
            case R.id.txtYear:
                barChart.invalidate();
                barChart.d();

                Calendar calendarYear = Calendar.getInstance();
                int yearYear1 = calendarYear.get(Calendar.YEAR);
                int yearMonth1 = calendarYear.get(Calendar.MONTH);
                int day1 = calendarYear.get(Calendar.DAY_OF_MONTH);

                SimpleDateFormat formatMonth1 = new SimpleDateFormat("yyyy");
                SimpleDateFormat formatDay1 = new SimpleDateFormat("MM");
                SimpleDateFormat formatYear1 = new SimpleDateFormat("yyyy");

                GenerationDatePickerDialog datePickerDialog1 = new GenerationDatePickerDialog(
                        this,
                        this,
                        new GenerationDateListener(this, calendarYear, formatMonth1, formatDay1, formatYear1, 1),
                        yearYear1,
                        yearMonth1,
                        day1,
                        1 // 1 for year mode
                );

// Set maximum date to today
                datePickerDialog1.getDatePicker().setMaxDate(System.currentTimeMillis());

// Set minimum date to 1 year ago
                calendarYear.add(Calendar.MONTH, -12);
                datePickerDialog1.getDatePicker().setMinDate(calendarYear.getTimeInMillis());
                datePickerDialog1.setTitle("Select month");
                datePickerDialog1.show();

                txtDay.setTextColor(getResources().getColor(R.color.inactive_green));
                txtMonth.setTextColor(getResources().getColor(R.color.inactive_green));
                txtYear.setTextColor(getResources().getColor(R.color.selected));

                txtRange.setTextColor(getResources().getColor(R.color.inactive_green));

                lineChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
                break;

            // Nothing is loaded here directly. The bar chart is shown, Range is marked as
            // selected, and a dialog for picking from and to dates opens.
            case R.id.txtRange:

                barChart.invalidate();
                barChart.d();

                txtDay.setTextColor(getResources().getColor(R.color.inactive_green));
                txtMonth.setTextColor(getResources().getColor(R.color.inactive_green));
                txtYear.setTextColor(getResources().getColor(R.color.inactive_green));
                txtRange.setTextColor(getResources().getColor(R.color.selected));

                lineChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
                barChart.invalidate();
                barChart.d();

                Dialog dialog = new Dialog(this);
                ResponseLogger.setUpDialog(0, dialog.getWindow(), dialog, false, false);

                // inflateAndFind returns only btnCancel. The views below are looked up on the
                // dialog afterwards, so these lookups have to stay after this call, which receives
                // the bottom-sheet layout.
                TextView btnCancel = (TextView) ResponseLogger.inflateAndFind(dialog, 1, R.layout.bottom_sheet_dialog_layout, R.id.btnCancel);

                AppCompatButton btnShow = dialog.findViewById(R.id.btnShow);
                TextView from = dialog.findViewById(R.id.txtFromDate);
                TextView to = dialog.findViewById(R.id.txtToDate);

                // The From field gets picker mode 0 and the To field gets mode 1, each with the
                // text view it writes to.
                from.setOnClickListener(new OpenGenerationDatePicker(this, from, 0));
                to.setOnClickListener(new OpenGenerationDatePicker(this, to, 1));

                btnCancel.setOnClickListener(new DialogDismissListener(dialog, 1));
                btnShow.setOnClickListener(new ConfirmClickListener(this, from, to, dialog, 0));


                dialog.show();
                // Runs after show(): the dialog width fills its parent and the height follows its
                // content.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_energy);

        // Define the top bar
        title = findViewById(R.id.topbarTitleText);
        backArrow = findViewById(R.id.topbarBackIcon);
        title.setText("Solar Generation ");
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        backArrow.setOnClickListener(this);

        //Define view
        barChart = findViewById(R.id.EnergyChart);
        lineChart = findViewById(R.id.EnergyChartLine);
        txtDay = findViewById(R.id.txtDay);
        txtMonth = findViewById(R.id.txtMonth);
        txtYear = findViewById(R.id.txtYear);
        txtRange = findViewById(R.id.txtRange);
        txtDate = findViewById(R.id.txtDate);
        txtPower = findViewById(R.id.txtUnit);
        TextView txtMore = findViewById(R.id.txtViewMore);
        TextView paper = findViewById(R.id.paper);

        txtDay.setOnClickListener(this);
        txtMonth.setOnClickListener(this);
        txtYear.setOnClickListener(this);
        txtRange.setOnClickListener(this);

        // Day-view line chart setup; the bar chart setup follows.
        lineChart.setDrawGridBackground(false);
        lineChart.getXAxis().e = lineChart.getContext().getColor(R.color.ic_down);
        lineChart.getAxisLeft().e = lineChart.getContext().getColor(R.color.ic_down);
        lineChart.getXAxis().s = false;
        lineChart.getAxisLeft().s = true;
        lineChart.getAxisRight().s = false;
        lineChart.getAxisRight().a = false;
        lineChart.getAxisLeft().a = true;
        lineChart.getXAxis().a = false;
        o_2 xAxis = lineChart.getXAxis();
        xAxis.f();
        xAxis.v = true;
        xAxis.a = true;
        xAxis.s = false;
        xAxis.u = true;
        xAxis.g(5);
        xAxis.G = n_2.BOTTOM;
        lineChart.getLegend().a = false;
        lineChart.getDescription().a = false;
        lineChart.invalidate();

        barChart.getDescription().a = false;
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.getXAxis().s = false;
        barChart.getAxisLeft().s = true;
        barChart.getAxisRight().s = false;
        barChart.getAxisRight().a = false;
        barChart.getAxisLeft().a = true;
        barChart.getXAxis().e = barChart.getContext().getColor(R.color.ic_down);
        barChart.getAxisLeft().e = barChart.getContext().getColor(R.color.ic_down);
        barChart.b();
        barChart.getLegend().a = false;
        barChart.getAxisRight().u = false;
        barChart.getAxisLeft().u = true;
        // Touch and double-tap zoom are switched off on the bar chart only; the line chart gets no
        // such calls.
        barChart.setTouchEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.getXAxis().a = true;
        barChart.getXAxis().G = n_2.BOTTOM;
        barChart.invalidate();



        TextView demo;
        demo = findViewById(R.id.txtSkip);
        demo.setVisibility(View.VISIBLE);
        demo.setOnClickListener(view -> {
            finishAffinity();

        });

        // Runs last because loadTodayData writes to txtDate, txtPower, lineChart and all four tab
        // texts, which are all looked up above.
        loadTodayData();
    }

    /**
     * Rebuilds the day view. It clears the month bounds, shows today's date, and fills the line
     * chart with twenty random values and labels. It then writes their total to txtPower, marks
     * Day as selected and shows the line chart in place of the bar chart.
     */
    public final void loadTodayData() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar beginTime = Calendar.getInstance();
        // Zeroing the hour, minute, second and millisecond gives the start of today, which txtDate
        // then shows as dd/MM/yyyy.
        beginTime.set(Calendar.HOUR_OF_DAY, 0);
        beginTime.set(Calendar.MINUTE, 0);
        beginTime.set(Calendar.SECOND, 0);
        beginTime.set(Calendar.MILLISECOND, 0);
        Date today = beginTime.getTime();
        long startOfDay = today.getTime();
        firstDate = null;
        lastDate = null;
        txtDate.setText(sdf.format(startOfDay));
        lineChart.d();
        lineChart.invalidate();

        ArrayList<h_2> GenerationToday = new ArrayList<>();
        // A local list, separate from the dtlabel field, so the bar chart's labels are left as
        // they are.
        ArrayList<String> dtlabel = new ArrayList<>();
        new ArrayList<>();
        ArrayList graphData = new ArrayList<>();

        try {
            GenerationToday.clear();
            dtlabel.clear();
            graphData.clear();

            double balance = 0.0;
            int x = 10;
            int y = 0;
            for (int i = 0; i < 20; i++) {
                // Values run from 2 to 19 because the upper bound is exclusive, so the
                // twenty-value total lies between 40 and 380.
                int randomX = ThreadLocalRandom.current().nextInt(2, 20);
                GenerationToday.add(new h_2(i, randomX));

                // Same label scheme as the data logger: 10:5 first, 11:0 on the 12th point, 11:40
                // on the 20th.
                y = y + 5;
                if (y == 60) {
                    x++;
                    y = 0;
                }
                dtlabel.add("" + x + ":" + y);
                balance += randomX;
            }
            // Every value is a whole number, so the cast loses nothing; values summing to 213 show
            // as "213 kWh".
            txtPower.setText((int) balance + " kWh");
        } catch (Exception ignored) {

        }

        new ArrayList<>();
        ArrayList dataSets = new ArrayList<>();
        k_2 set = new k_2("", GenerationToday);
        set.E = false;
        set.j = false;
        dataSets.add(set);

        X1.a_2 l1 = lineChart.getAxisLeft();
        l1.e();
        l1.g(4);

        o_2 xAxis1 = lineChart.getXAxis();
        // The labels built in the loop become the line chart's x-axis formatter input, one per
        // value index.
        xAxis1.f = new Z1.c_2(dtlabel);
        i_2 dataToday = new i_2(dataSets);
        lineChart.setData(dataToday);
        lineChart.a();
        lineChart.invalidate();
        txtDay.setTextColor(getResources().getColor(R.color.selected));
        txtMonth.setTextColor(getResources().getColor(R.color.inactive_green));
        txtYear.setTextColor(getResources().getColor(R.color.inactive_green));

        txtRange.setTextColor(getResources().getColor(R.color.inactive_green));

        lineChart.setVisibility(View.VISIBLE);
        barChart.setVisibility(View.GONE);

    }

    /**
     * Fills the given activity's bar chart with ten random values. sMonth counts from 1 and is
     * made zero-based below. The first and last days of that month in sYear are stored on the
     * activity as epoch seconds.
     */
    public static void loadMonthData(DemoGenration splash, Integer sMonth, Integer sYear) {
        Calendar calendar = Calendar.getInstance();

        // Set to the first day of the given month and year
        calendar.set(Calendar.MONTH, sMonth - 1); // Calendar.MONTH is zero-based
        calendar.set(Calendar.YEAR, sYear);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // Get the first date of the month
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        // getActualMinimum gives day 1 and getActualMaximum gives the month's length, for example
        // 30 in a thirty-day month. The hour, minute and second are zero for both dates.
        Date firstDate = calendar.getTime();

        // Get the last date of the month
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date lastDate = calendar.getTime();

// Convert to epoch seconds
        splash.firstDate = firstDate.getTime() / 1000;
        // Integer division by 1000 turns milliseconds into whole seconds and drops the remainder.
        // Both values are logged at the end of this method.
        splash.lastDate = lastDate.getTime() / 1000;

        splash.barChart.d();
        splash.barChart.invalidate();

        ArrayList<c_2> GenerationMonth = new ArrayList<>();

        double balance = 0.0;
        // Using the activity's own list and clearing it in place keeps labels from an earlier call
        // from adding up.
        ArrayList<String> dtlabel = splash.dtlabel;
        dtlabel.clear();
        try {


            int counter = 0;
            // Ten values from 10 to 49 with labels "1" to "10"; their total lies between 100 and
            // 490.
            for (int i = 0; i < 10; i++) {
                int randomX = ThreadLocalRandom.current().nextInt(10, 50);
                GenerationMonth.add(new c_2(i, randomX));
                counter = counter + 1;
                dtlabel.add("" + counter);
                balance += randomX;
            }
            // balance is a double, so the text has a decimal part, for example "295.0 kWh", unlike
            // the day view's whole-number total.
            splash.txtPower.setText(balance + " kWh");
        } catch (Exception ignored) {

        }
        // When the bar chart already holds data, only the new list is passed to the object from
        // b(0) and the chart is refreshed. Color, formatter and label setup run only in the else
        // branch.
        if ((splash.barChart.getData() != null && ((a_2) splash.barChart.getData()).c() > 0)) {
            b_2 dataSet = (b_2) ((a_2) splash.barChart.getData()).b(0);
            dataSet.l(GenerationMonth);
            ((a_2) splash.barChart.getData()).a();
            splash.barChart.g();
        } else {
            e_2 dataSet = new b_2(GenerationMonth);
            dataSet.j(splash.barChart.getContext().getColor(R.color.ic_down));
            dataSet.j = false;
            dataSet.b = Collections.singletonList(splash.barChart.getContext().getColor(R.color.ic_down));

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            a_2 data = new a_2(dataSets);
            splash.barChart.setData(data);
            data.j = 0.4f;

            splash.barChart.setFitBars(true);
            X1.a_2 xAxis = splash.barChart.getXAxis();
            xAxis.f();
            xAxis.q = true;
            xAxis.f = new Z1.c_2(dtlabel);

            // Flips j on each data set. For the single set made here, which had j set to false
            // above, it ends up true.
            for (Object set : ((a_2) splash.barChart.getData()).i) {
                ((e_2) set).j ^= true;
            }
            splash.barChart.invalidate();
        }
        // Logs both epoch-second bounds at error level under the tag DateFirstLast.
        Log.e("DateFirstLast", splash.firstDate + " " + splash.lastDate);
    }


}
