/*
 * Shows power-cut figures for one plant as a bar chart with four summary texts, behind tabs for
 * yesterday, a month, a year or a custom range. onCreate wires the views and, when a network is
 * available, loads yesterday. onClick opens a picker or dialog for each tab. loadForPeriod and
 * loadPowerCuts handle month, year and range queries. The query is carried in shared fields:
 * selectedDate for a single day, or rangeStart and rangeEnd for a span. Each loader sets one of
 * these and nulls the other before requesting. Responses are observed through PowerCutCallback,
 * and showMonthData and showYearData fill the summary and either build or refresh the chart's
 * first data set.
 */
package com.mitalio.connect.activity.Overview;

import app.overview.dialogs.PowerCutCallback;
import app.overview.dialogs.PowerCutDatePicker;
import app.overview.dialogs.PowerCutDateClickListener;

import app.work.PlantServiceHolder;

import app.network.ApiResponseCallback2;

import app.viewmodel.PlantListViewModel;

import app.chart.data.BarEntry;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.A_2;

import com.github.mikephil.charting.charts.BarChart;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.response.PowerCutMonthDataItem;
import com.mitalio.connect.model.response.PowerCutResponseMonth;
import com.mitalio.connect.model.response.PowerCutResponseYear;
import com.mitalio.connect.model.response.PowerCutYearDataItem;

import app.ui.ConfirmClickListener;
import app.ui.DialogDismissListener;
import app.ui.RangeDateSetListener;
import app.ui.YearDateSetListener;

import app.slider.AppContextHolder;
import app.slider.SliderViewHelper;

import app.network2.ApiService;

import app.network.ApiResponseCallback;

import app.lifecycle.ViewModelProviderFactory;

import app.chart.data.BarChartData;
import app.chart.data.BarDataSet;
import app.chart.data.BaseBarDataSet;

import app.chart.format.LabelFormatter;

import app.chart.axis.LeftAxis;

import app.chart.ChartUtils;

import app.base.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import app.util.ResponseLogger;

/**
 * Acts as its own click listener, so the back button and all four tab buttons are dispatched by
 * view id in onClick.
 */
public class PowerCutDetails extends BaseActivity implements View.OnClickListener{
    /**
     * Read from the PlantId intent extra. It is null when the extra is missing and is passed as is
     * to every request.
     */
    public String plantId;
    public TextView titleText;
    public ImageView backButton;
    public PlantListViewModel viewModel;

    public SimpleDateFormat dateFormat;

    public TextView  totalHoursText ,unitText , todayButton, monthButton, yearButton, customRangeButton, dateText ,maxDurationText,countText,maxDateText;

    public BarChart barChart;
    /**
     * Single-day query key in epoch seconds. loadYesterday sets it and nulls the range pair, and
     * loadForPeriod does the reverse.
     */
    public Long selectedDate = null;
    /**
     * Span bounds in epoch seconds. loadForPeriod stores local midnight of the first day and of
     * the last day, so rangeEnd marks the start of the final day.
     */
    public Long rangeStart = null, rangeEnd = null;
    public long timestamp;


    public static final int DEFAULT_VIEW_MODE = 0;

    /**
     * One label per bar index. showMonthData and showYearData clear and refill it in place rather
     * than reassigning it, so it stays the same list object that was passed to LabelFormatter when
     * the chart was first built.
     */
    public final ArrayList<String> axisLabels = new ArrayList<>();


    @SuppressLint("SimpleDateFormat")
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_cut_details);
        // The view model supplies fetchPlantList for the single-day query and, through its
        // serviceHolder, the service used by the period queries.
        viewModel = (PlantListViewModel) new ViewModelProviderFactory(this).get(PlantListViewModel.class);
        Intent intent = getIntent();
        plantId = intent.getStringExtra("PlantId");
        titleText = findViewById(R.id.title_text);
        backButton = findViewById(R.id.back_button);
        titleText.setText("Power Cut ");
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        backButton.setOnClickListener(this);
        totalHoursText = findViewById(R.id.total_hours);
        todayButton = findViewById(R.id.today_button);
        unitText = findViewById(R.id.unit_text);
        monthButton = findViewById(R.id.month_button);
        yearButton = findViewById(R.id.year_button);
        customRangeButton = findViewById(R.id.custom_button);
        dateText = findViewById(R.id.date_text);
        maxDurationText = findViewById(R.id.max_duration);
        countText = findViewById(R.id.powercut_count);
        maxDateText = findViewById(R.id.Max_Date);
        barChart = findViewById(R.id.barChart);
        // Chart styling is applied once here; data is added later by the show methods.
        ChartUtils.setupChart(barChart);
        todayButton.setOnClickListener(this);
        monthButton.setOnClickListener(this);
        yearButton.setOnClickListener(this);
        customRangeButton.setOnClickListener(this);

        // Set ahead of the network check below, which goes through the same holder.
        AppContextHolder.context = getApplicationContext();
         // Without a connection only a toast is shown and nothing is requested, so the chart and
         // summary stay empty until a tab is pressed.
         if (AppContextHolder.INSTANCE.isNetworkAvailable()) {

             loadYesterday();

         } else {
             Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
         }


    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onClick(View v) {
        // Each data tab first blanks the summary texts and redraws the chart, so figures from the
        // previous period are not left on screen while the user picks a new one.
        switch (v.getId()) {
            case R.id.back_button:
                // Uses the base class back handling, which leaves the activity.
                super.onBackPressed();
                break;
            case R.id.month_button:
                clearSummary();
                barChart.invalidate();
                barChart.d();
                // Starts at the current moment and gives the picker its initial year, month and
                // day.
                Calendar calendar = Calendar.getInstance();
                final int currentMonth = calendar.get(Calendar.MONTH);
                final int currentYear = calendar.get(Calendar.YEAR);
                final int currentDate = calendar.get(Calendar.DATE);
                SimpleDateFormat fullDateFormat = new SimpleDateFormat("MM/yyyy");
                SimpleDateFormat monthOnlyFormat = new SimpleDateFormat("MM");
                SimpleDateFormat yearOnlyFormat = new SimpleDateFormat("yyyy");
                // The listener receives the same calendar plus the combined, month-only and
                // year-only formats.
                PowerCutDatePicker datePickerDialog = new PowerCutDatePicker
                        (
                                this,
                                this,
                                new RangeDateSetListener(this, calendar, fullDateFormat,monthOnlyFormat,yearOnlyFormat, 3),
                                currentYear,
                                currentMonth,
                                currentDate,
                                0
                        );
                // Dates after now cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                // Moves the calendar back 12 months to get the earliest selectable date. This
                // instance was also passed to the listener's constructor, so any later read
                // through that reference sees the shifted time.
                calendar.add(Calendar.MONTH, -12);
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                datePickerDialog.setTitle("Select month");
                datePickerDialog.show();
                // The active tab turns yellow and the other three go back to bg_screen4; every tab
                // branch repeats this pattern.
                todayButton.setTextColor(getResources().getColor(R.color.bg_screen4));
                monthButton.setTextColor(getResources().getColor(R.color.yellow));
                yearButton.setTextColor(getResources().getColor(R.color.bg_screen4));
                customRangeButton.setTextColor(getResources().getColor(R.color.bg_screen4));
                break;
            case R.id.year_button:
                clearSummary();
                barChart.invalidate();
                barChart.d();
                Calendar today = Calendar.getInstance();
                final int CurrentYear = today.get(Calendar.YEAR);
                final int CurrentMonth = today.get(Calendar.MONTH);
                final int CurrentDate = today.get(Calendar.DATE);
                SimpleDateFormat Fullformat = new SimpleDateFormat("MM/yyyy");
                SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                // Built like the month picker, but with YearDateSetListener and a final argument
                // of 1 instead of 0.
                PowerCutDatePicker Picker = new PowerCutDatePicker
                        (this, this
                                , new YearDateSetListener(this, today, yearFormat,monthFormat, 2),
                                CurrentYear, CurrentMonth, CurrentDate, 1);
                Picker.getDatePicker().setMaxDate(System.currentTimeMillis());
                // Uses the same 12-month lower bound as the month picker, again shifting the
                // calendar already handed to the listener.
                today.add(Calendar.MONTH, -12);
                Picker.getDatePicker().setMinDate(today.getTimeInMillis());
                Picker.setTitle("Select Year");
                Picker.show();
                todayButton.setTextColor(getResources().getColor(R.color.bg_screen4));
                monthButton.setTextColor(getResources().getColor(R.color.bg_screen4));
                yearButton.setTextColor(getResources().getColor(R.color.yellow));
                customRangeButton.setTextColor(getResources().getColor(R.color.bg_screen4));
                break;
            case R.id.custom_button:
                clearSummary();
                barChart.invalidate();
                barChart.d();
                todayButton.setTextColor(getResources().getColor(R.color.bg_screen4));
                monthButton.setTextColor(getResources().getColor(R.color.bg_screen4));
                yearButton.setTextColor(getResources().getColor(R.color.bg_screen4));
                customRangeButton.setTextColor(getResources().getColor(R.color.yellow));
                // The custom range uses a plain Dialog rather than a picker: two tappable date
                // fields plus OK and Cancel, from dialog_calender_popup.
                final Dialog dialog = new Dialog(this);
                ResponseLogger.configureDialog(0, dialog.getWindow(), dialog, false, false);
                // The layout id is passed in this call, so it must run before the findViewById
                // lookups that follow; it returns the cancel view.
                TextView cancel = (TextView) ResponseLogger.setDialogContent(dialog, 1, R.layout.dialog_calender_popup, R.id.cancel);
                final AppCompatButton ok = dialog.findViewById(R.id.ok_button);
                final TextView firstDate = dialog.findViewById(R.id.from_date);
                final TextView secondDate = dialog.findViewById(R.id.end_date);
                // Each field gets its own listener holding that TextView, tagged 0 for the from
                // field and 1 for the end field.
                firstDate.setOnClickListener(new PowerCutDateClickListener(this, firstDate, 0));
                secondDate.setOnClickListener(new PowerCutDateClickListener(this, secondDate, 1));
                cancel.setOnClickListener(new DialogDismissListener(dialog, 11));
                // Receives both date fields and the dialog, to act on when OK is pressed.
                ok.setOnClickListener(new ConfirmClickListener(this, firstDate,secondDate,dialog,3));
                dialog.show();
                // Stretches the shown window to full width and wraps its height.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.today_button:
                clearSummary();
                // loadYesterday also recolors the tabs, so no highlighting is needed in this
                // branch.
                loadYesterday();
                break;
            default:
                break;
        }
    }



    /**
     * Requests the previous calendar day. It computes yesterday's local midnight, stores it in
     * seconds as selectedDate, clears the range and observes fetchPlantList behind a progress
     * dialog. The calendar first steps back one date, then zeroes the hour, minute, second and
     * millisecond, giving 00:00:00.000 of the day before in the device time zone.
     */
    public final void loadYesterday() {
        barChart.invalidate();
        barChart.d();
               SimpleDateFormat newCurrentDate = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        // add handles rollover, so on the first of a month this lands on the last day of the
        // previous month.
        calendar.add(Calendar.DATE, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Get the timestamp in milliseconds
        Date yesterdayDate = calendar.getTime();
        long yesterdayTimestamp = yesterdayDate.getTime();

        // The request takes epoch seconds. The division is exact because the time was truncated to
        // a whole second above.
        selectedDate = yesterdayTimestamp/1000;
        // The label is formatted from the millisecond value, because DateFormat reads a Number
        // argument as milliseconds.
        dateText.setText(newCurrentDate.format(Long.valueOf(yesterdayTimestamp)));
        // Nulls the range so the single day is the only query key left on the activity.
        rangeStart = null;
        rangeEnd = null;
        ProgressDialog progressDialog = new ProgressDialog(PowerCutDetails.this);

        progressDialog.setMessage("Please wait........");
        // Not cancelable, so the user cannot dismiss it by tapping outside or pressing back.
        progressDialog.setCancelable(false);
        progressDialog.show();
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        // User id and authorization come from the default shared preferences, with empty strings
        // when absent.
        String UserId = PreferenceManager.getDefaultSharedPreferences(PowerCutDetails.this).getString("X-UserID", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        String Authorization = PreferenceManager.getDefaultSharedPreferences(PowerCutDetails.this).getString("Authorization", "");
         // Observed with this activity as lifecycle owner and a PowerCutCallback tagged 1 that
         // holds the progress dialog.
         viewModel.fetchPlantList(plantId, selectedDate, UserId, Authorization).d(this, new PowerCutCallback(this, progressDialog, 1));

        todayButton.setTextColor(getResources().getColor(R.color.yellow));
        monthButton.setTextColor(getResources().getColor(R.color.bg_screen4));
        yearButton.setTextColor(getResources().getColor(R.color.bg_screen4));
        customRangeButton.setTextColor(getResources().getColor(R.color.bg_screen4));

    }

    /**
     * Blanks the four summary texts. unitText and the chart are left untouched, so callers reset
     * the chart themselves.
     */
    public final void clearSummary()
    {
        totalHoursText.setText("");
        maxDateText.setText("");
        maxDurationText.setText("");
        countText.setText("");
    }

    /**
     * Turns a month response into one bar of minutes per item and fills the summary. Each item
     * adds a bar at index i and a dd-MMM label from its date in seconds, while running values
     * track the total and the largest item. For example, items of 45, 90 and 0 minutes give a
     * total of 135, shown as 2 Hours 15 minutes, a longest cut of 1Hrs 30 Min dated at the second
     * item, and 3 Power Cuts.
     */
    public final void showMonthData(PowerCutResponseMonth pw) {

        final ArrayList<BarEntry> values = new ArrayList<>();
        // Starts at the current time, so if no item has more than zero minutes the max-date text
        // shows today's day and month.
        Date MaxDate = new Date();
        int mintotal = 0;
        int minutes = 0;
        // The same dd-MMM format serves both the axis labels and the max-date text.
        @SuppressLint("SimpleDateFormat") DateFormat apiDateFormat = new SimpleDateFormat("dd-MMM");
        axisLabels.clear();

        try {
            for (int i = 0; i < pw.getData().size(); i++) {
                values.add(new BarEntry(i, ((PowerCutMonthDataItem) pw.getData().get(i)).getMinutes()));
                // The date is in seconds. Multiplying by a long 1000 keeps the product in long
                // arithmetic before it reaches Date.
                axisLabels.add(apiDateFormat.format(new Date(((PowerCutMonthDataItem) pw.getData().get(i)).getDate() * (long)1000)));
                int itemMinutes = ((PowerCutMonthDataItem) pw.getData().get(i)).getMinutes();
                mintotal += itemMinutes;
                // Strict greater-than keeps the first item when several share the highest minutes.
                if (itemMinutes > minutes) {
                    MaxDate = new Date(((PowerCutMonthDataItem) pw.getData().get(i)).getDate() * (long)1000);
                    minutes = itemMinutes;
                }
            }
            // Integer division and remainder split the minute total, so 135 becomes 2 and 15.
            totalHoursText.setText(mintotal / 60 + " Hours " + mintotal % 60 + " minutes");

            unitText.setText("Min");
            maxDurationText.setText((minutes / 60) + "Hrs " + (minutes % 60) + " Min");
            // Counts every item in the response, including ones with zero minutes.
            countText.setText(pw.getData().size() + " Power Cuts");
            maxDateText.setText(apiDateFormat.format(MaxDate));
        } catch (Exception e) {
            totalHoursText.setText("");
            unitText.setText("Min");
            maxDurationText.setText("");
            countText.setText("");
            maxDateText.setText("");
        }

        // When a data set already exists, its values are swapped and the chart data is notified.
        // Axis and formatter setup happen only on the first build.
        if (barChart.getData() != null && ((BarChartData) barChart.getData()).getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) ((BarChartData) barChart.getData()).getDataSetByIndex(0);
            barDataSet.setValues(values);
            ((BarChartData) barChart.getData()).notifyDataChanged();
            barChart.g();
        } else {
            // First build: one yellow data set inside BarChartData, bar width 0.4, and at most
            // five x units visible at a time.
            BarDataSet set1 = new BarDataSet(values);
            set1.setColor(barChart.getContext().getColor(R.color.yellow_acc));
            set1.drawValues = false;
            set1.setValueTextSize(11f);
           set1.valueTextColors = Collections.singletonList(barChart.getContext().getColor(R.color.yellow_acc));
            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarChartData data = new BarChartData(dataSets);

            barChart.setData(data);

            data.barWidth = 0.4f;
            barChart.setVisibleXRangeMaximum(5f);

            barChart.m(0);


            barChart.setFitBars(true);
            barChart.getAxisLeft().setupAxis();

            // getXAxis is typed as LeftAxis here. Its formatter is built from the shared
            // axisLabels list.
            LeftAxis xLabels = barChart.getXAxis();
            xLabels.setupLabels();
            xLabels.labelsEnabled = true;
            xLabels.valueFormatter = new LabelFormatter(axisLabels);

             // Toggle value drawing on every data set
             for (Object set : ((BarChartData) barChart.getData()).dataSets) {
                ((BaseBarDataSet) set).drawValues ^= true;
            }
            // The loop above flips drawValues from the false set at creation, so value labels end
            // up drawn on the only data set. invalidate then redraws with the new data and axis
            // settings.
            barChart.invalidate();
        }

    }

    /**
     * Year counterpart of showMonthData: each item is a month with hours and minutes, drawn as a
     * bar in fractional hours under a month label. Hours and minutes are summed separately, and
     * the minute sum is folded into hours at the end. For example, 3 h 50 min and 2 h 40 min give
     * bars of about 3.83 and 2.67, an hour sum of 5 and a minute sum of 90, shown as 6 Hours 30
     * minutes.
     */
    public final void showYearData(PowerCutResponseYear py) {

        final ArrayList<BarEntry> values = new ArrayList<>();
        int mintotal = 0;
        int hours = 0;
        int tints = 0;
        int montext = 0;
        int mi = 0;
        axisLabels.clear();


        try {
            for (int i = 0; i < py.getData().size(); i++) {
                tints = tints + ((PowerCutYearDataItem) py.getData().get(i)).getHours();
                // Dividing by 60f forces float division, so 50 minutes adds about 0.83 rather than
                // 0.
                float time = ((PowerCutYearDataItem) py.getData().get(i)).getHours() + ((PowerCutYearDataItem) py.getData().get(i)).getMinutes() / 60f;
                values.add(new BarEntry(i, time));
                // formatMonth turns the item's month number into the axis label.
                axisLabels.add(SliderViewHelper.formatMonth(((PowerCutYearDataItem) py.getData().get(i)).getMonth()));
                mintotal = mintotal + ((PowerCutYearDataItem) py.getData().get(i)).getMinutes();

                int hrs = ((PowerCutYearDataItem) py.getData().get(i)).getHours();
                // Only hours are compared, and >= lets a later month with equal hours replace an
                // earlier one, so the last tied month wins whatever its minutes.
                if (hrs >= hours) {
                    hours = hrs;
                    mi = ((PowerCutYearDataItem) py.getData().get(i)).getMinutes();
                    montext = ((PowerCutYearDataItem) py.getData().get(i)).getMonth();
                }
            }

            // Whole hours hidden in the minute sum are moved over: mintotal / 60 is added to the
            // hour sum and mintotal % 60 is shown as minutes.
            totalHoursText.setText((tints + mintotal / 60) + " Hours " + mintotal % 60 + " minutes");
            unitText.setText("Hrs");
            // With an empty list nothing throws, so this shows 0 Hrs 0 Min, 0 Power Cuts and
            // formatMonth(0).
            maxDurationText.setText(hours + " Hrs " + mi + " Min");
            countText.setText(py.getData().size() + " Power Cuts");
            maxDateText.setText(SliderViewHelper.formatMonth(montext));
        } catch (Exception e) {
            Log.d("Exception ", e.getMessage());
            totalHoursText.setText("");
            unitText.setText("Hrs");
            maxDurationText.setText("");
            countText.setText("");
            maxDateText.setText("");
        }

        // Same refresh-or-build logic as showMonthData, reusing the data set at index 0 when one
        // exists.
        if (barChart.getData() != null && ((BarChartData) barChart.getData()).getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) ((BarChartData) barChart.getData()).getDataSetByIndex(0);
            barDataSet.setValues(values);
            ((BarChartData) barChart.getData()).notifyDataChanged();
            barChart.g();
        } else {
            BarDataSet set1 = new BarDataSet(values);
            set1.setColor(barChart.getContext().getColor(R.color.yellow_acc));
            set1.drawValues = false;
            set1.setValueTextSize(11f);
            set1.valueTextColors = Collections.singletonList(barChart.getContext().getColor(R.color.yellow_acc));
            ArrayList dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarChartData data = new BarChartData(dataSets);

            barChart.setData(data);

            data.barWidth = 0.4f;
            barChart.setVisibleXRangeMaximum(5f);

            barChart.m(0);


            barChart.setFitBars(true);
            barChart.getAxisLeft().setupAxis();
           LeftAxis xLabels = barChart.getXAxis();
            xLabels.setupLabels();
            xLabels.labelsEnabled = true;
            xLabels.valueFormatter = new LabelFormatter(axisLabels);

            // Toggle value drawing on every data set
            for (Object set : ((BarChartData) barChart.getData()).dataSets) {
                ((BaseBarDataSet) set).drawValues ^= true;
            }
            // Redraws after the first build, with drawValues already flipped to true by the loop
            // above.
            barChart.invalidate();
        }
    }



    /**
     * Requests month or custom-range data using whatever selectedDate, rangeStart and rangeEnd
     * hold right now, so callers must set those fields first, as loadForPeriod does. The request
     * is enqueued on the service from the view model's holder. The callback passed to enqueue is
     * built around the object returned by logRequest, and the activity then observes that same
     * object.
     */
    public final void loadPowerCuts() {
        ProgressDialog progressDialog = new ProgressDialog(PowerCutDetails.this);

        progressDialog.setMessage("Please wait........");
        progressDialog.setCancelable(false);
        progressDialog.show();
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        String UserId = PreferenceManager.getDefaultSharedPreferences(PowerCutDetails.this).getString("X-UserID", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        String Authorization = PreferenceManager.getDefaultSharedPreferences(PowerCutDetails.this).getString("Authorization", "");
        PlantServiceHolder serviceHolder = viewModel.serviceHolder;
        // This object is shared between the enqueue callback and the observer registered below.
        A_2 liveData = ResponseLogger.logRequest(UserId, "r", new StringBuilder("Request Plant lsit:: "));
        ((ApiService) serviceHolder.apiService).getPowerCutByMonth(plantId, selectedDate, rangeStart, rangeEnd,
                null, UserId, Authorization).enqueue(new ApiResponseCallback(liveData, 6));
        // Observed with this activity as lifecycle owner and a PowerCutCallback tagged 0.
        liveData.d(this, new PowerCutCallback(this, progressDialog, 0));
    }

    /**
     * Turns a picked month or year into a range in epoch seconds on the given activity and starts
     * the matching request. valueOf is the 1-based month and fy the year. The string Month selects
     * the month branch and any other value selects the year branch. selectedDateFormat must not be
     * null, since equals is called on it.
     */
    public static void loadForPeriod(PowerCutDetails powerCutDetails, Integer valueOf, Integer fy, String selectedDateFormat) {
        if(selectedDateFormat.equals("Month"))
        {

            Calendar calendar = Calendar.getInstance();

            // Month values are 0-based
            calendar.set(Calendar.MONTH, valueOf-1);

            // Set the selected year
            calendar.set(Calendar.YEAR, fy);

            // Set time components to zero (e.g., 12:00 AM)
            calendar.set(Calendar.AM_PM, 0);
            // AM_PM 0 together with HOUR 0 gives midnight in the 12-hour fields.
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            // Get the first date of the month
            calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
            // First day of the month at local midnight.
            Date firstDate = calendar.getTime();

            // Set calendar to the last day of the month
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));

            // Get the last date of the month
            Date lastDate = calendar.getTime();
            // Stored in seconds. For a 30-day month the two bounds differ by 29 × 86400 = 2505600,
            // barring a daylight-saving shift.
            powerCutDetails.rangeStart = firstDate.getTime()/1000;
            powerCutDetails.rangeEnd   = lastDate.getTime()/1000;
            // Cleared so that only the range is sent.
            powerCutDetails.selectedDate = null;
          // Reads the three fields set just above.
          powerCutDetails.loadPowerCuts();
            String firstDate1 = String.valueOf(powerCutDetails.rangeStart);
            String lastDate1 = String.valueOf(powerCutDetails.rangeEnd);
            Log.e("DateFirstLast",firstDate1 +" "+lastDate1);


        }else {
            // Unlike the month branch, this builds its own request: getPowerCutByYear with the
            // year string, ApiResponseCallback2 and a PowerCutCallback tagged 2.
            Calendar calendar = Calendar.getInstance();

            // Set calendar to the first day of the year
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
            // Day 1 exists in January of every year, so setting the year after the month and day
            // gives the same result.
            calendar.set(Calendar.YEAR, fy);

            // Set time components to zero (e.g., 12:00 AM)
            calendar.set(Calendar.AM_PM, 0);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            // Get the first date of the year
            Date firstDate = calendar.getTime();

            // Set calendar to the last day of the year
            calendar.set(Calendar.MONTH, Calendar.DECEMBER);
            // With the month at December, getActualMaximum gives 31, so the bound is midnight at
            // the start of December 31.
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));

            // Get the last date of the year
            Date lastDate = calendar.getTime();

            // For a non-leap year the bounds differ by 364 × 86400 = 31449600 seconds, barring a
            // daylight-saving shift.
            powerCutDetails.rangeStart = firstDate.getTime() /1000;
            powerCutDetails.rangeEnd = lastDate.getTime() / 1000;
            powerCutDetails.selectedDate = null;

            // The year is sent as a string alongside the range.
            String yearSelected = String.valueOf(fy);
            ProgressDialog progressDialog = new ProgressDialog(powerCutDetails);

            progressDialog.setMessage("Please wait........");
            progressDialog.setCancelable(false);
            progressDialog.show();
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
            String UserId = PreferenceManager.getDefaultSharedPreferences(powerCutDetails).getString("X-UserID", "");
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
            String Authorization = PreferenceManager.getDefaultSharedPreferences(powerCutDetails).getString("Authorization", "");
            PlantListViewModel viewModel =powerCutDetails.viewModel;
            PlantServiceHolder serviceHolder = viewModel.serviceHolder;
            A_2 liveData = ResponseLogger.logRequest(UserId, "r", new StringBuilder("Request Plant lsit:: "));
            ((ApiService) serviceHolder.apiService).getPowerCutByYear(powerCutDetails.plantId, powerCutDetails.selectedDate, powerCutDetails.rangeStart, powerCutDetails.rangeEnd,
                    yearSelected,UserId, Authorization).enqueue(new ApiResponseCallback2(liveData, 5));
            // Observed with the passed activity as lifecycle owner, since this method is static
            // and has no this.
            liveData.d(powerCutDetails, new PowerCutCallback(powerCutDetails, progressDialog, 2));
            Log.e("DateFirstLast", powerCutDetails.rangeStart + " " + powerCutDetails.rangeEnd);



        }


    }






}
