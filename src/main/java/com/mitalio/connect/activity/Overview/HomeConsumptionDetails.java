/*
 * Shows a plant's energy consumption for a chosen day, month, year or custom range. The plant id
 * comes from the launching intent. Each load reads the user id and authorization token from
 * default shared preferences and calls one of three ApiService endpoints. It then observes the
 * returned live data with a ConsumptionResponseCallback whose third argument marks the request
 * kind: 0 for daily, 1 for yearly, 2 for a range reload. The fields selectedDate, startDate and
 * endDate hold the current query in epoch seconds; a day query sets only selectedDate and a range
 * query only the start and end. showDailyChart draws day data on the line chart, showMonthChart
 * and showYearChart fill the bar chart, and updateViewMode switches which chart and summary views
 * are visible.
 */
package com.mitalio.connect.activity.Overview;

import app.ui.ConfirmClickListener;
import app.ui.DialogDismissListener;
import app.ui.RangeDateSetListener;
import app.ui.YearDateSetListener;

import app.overview.dialogs.ConsumptionResponseCallback;
import app.overview.dialogs.DatePickerClickListener;
import app.overview.dialogs.MonthYearPickerDialog;

import app.work.DualServiceHolder;

import app.slider.AppContextHolder;
import app.slider.PowerLabelView;
import app.slider.SliderViewHelper;

import chartcomponents.LeftAxis;

import app.viewmodel.AuthViewModel;

import chartdata.BarChartData;
import chartdata.BaseBarDataSet;
import chartdata.ChartBarDataSet;
import chartdata.ChartBarEntry;
import chartdata.ChartEntry;
import chartdata.ChartLineData;
import chartdata.ChartLineDataSet;

import chartformatter.LabelFormatter;

import provider.ViewModelProviderFactory;

import app.network.ApiResponseCallback;
import app.network.ApiResponseCallback2;
import app.network.GeneralResponseCallback;

import app.network2.ApiService;

import chartutil.ChartUtils;

import logging.ResponseLogger;

import base.BaseActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.A_2;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.response.ConsumptionsItem;
import com.mitalio.connect.model.response.ConsumptionsYearItem;
import com.mitalio.connect.model.response.HomeConsuptionData;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeConsumptionDetails extends BaseActivity implements View.OnClickListener {
    public TextView titleText;
    public ImageView backButton;
    public SimpleDateFormat dateFormat;
    public String plantId;
    public TextView dayTab, monthTab, yearTab, customTab, dateText, valueText, averageValueText, totalValueText, averageLabel;
    public static final int DEFAULT_VALUE = 0;
    public TextView unitText;
    public LineChart lineChart;

    public BarChart barChart;

    public LinearLayout summaryLayout;

    /**
     * Query window in epoch seconds: loadDailyData sets selectedDate and nulls the range, while
     * loadDateRange sets start and end and nulls selectedDate. All three are passed as they are,
     * nulls included, to the endpoints.
     */
    public Long selectedDate = null, startDate = null, endDate = null;
    public AuthViewModel viewModel;
    public TextView extraValueText;
    public long timestamp;
    /**
     * Bar-chart x-axis labels, cleared and refilled in place by both showMonthChart and
     * showYearChart and given to the LabelFormatter when a new bar data set is built.
     */
    public final ArrayList<String> axisLabels = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_consumption);
        plantId = getIntent().getStringExtra("PlantId");
        // Supplies the repository whose apiService every request in this class uses.
        viewModel = (AuthViewModel) new ViewModelProviderFactory(this).get(AuthViewModel.class);
        titleText = findViewById(R.id.title_text);
        backButton = findViewById(R.id.img_back);
        titleText.setText("Consumption ");
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        backButton.setOnClickListener(this);

        barChart = findViewById(R.id.barChartInverterC);
        dayTab = findViewById(R.id.btn_day);
        lineChart = findViewById(R.id.lineChartInverterC);
        monthTab = findViewById(R.id.btn_month);
        unitText = findViewById(R.id.unit);
        yearTab = findViewById(R.id.btn_year);
        customTab = findViewById(R.id.btn_custom);
        summaryLayout = findViewById(R.id.summaryLayout);
        valueText = findViewById(R.id.valueText);
        totalValueText = findViewById(R.id.totalValueText);
        averageValueText = findViewById(R.id.averageValueText);
        extraValueText = findViewById(R.id.extraValueText);
        dateText = findViewById(R.id.date_text);
        averageLabel = findViewById(R.id.avg_label);

        dayTab.setOnClickListener(this);
        monthTab.setOnClickListener(this);
        yearTab.setOnClickListener(this);
        customTab.setOnClickListener(this);

        // Chart styling is applied once here; the chart methods below only replace data, axes and
        // markers.
        ChartUtils.setupBarChart(barChart);
        ChartUtils.setupLineChart(lineChart);
        AppContextHolder holder = AppContextHolder.instance;
        // The connectivity check below goes through AppContextHolder, so its static context is
        // assigned before that call.
        AppContextHolder.context = getApplicationContext();


        // When offline at start nothing is loaded; tapping the Day tab later calls loadDailyData
        // without repeating this check.
        if (AppContextHolder.instance.isConnected()) {

            loadDailyData();
        }else
        {
            Toast.makeText(HomeConsumptionDetails.this,"Check your  Internet Connection or Try again",Toast.LENGTH_LONG).show();
        }

    }

    public final void loadDailyData() {

        // The bar chart is refreshed and given its grey no-data colour before the day view, which
        // uses the line chart, is loaded.
        barChart.invalidate();
        barChart.d();
        barChart.setNoDataTextColor(getResources().getColor(R.color.light_grey_6));

        Format dateFormat = new SimpleDateFormat("dd/MM/yyyy");
// Get current date minus 1 day
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1); // Subtract 1 day

// Set time to 00:00:00.000
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

// Get the result date
        Date resultDate = calendar.getTime();
        // Example: run at 10:30 on the 15th, the calendar is moved to the 14th at 00:00 local
        // time, and dividing its milliseconds by 1000 gives whole epoch seconds for that midnight.
        selectedDate = resultDate.getTime() / 1000; //Converted into seconds
        // Clearing the range makes this a single-day query for the endpoint.
        startDate = null;
        endDate = null;
        // This local dd/MM/yyyy format shadows the dd-MM-yyyy field and is used only for the date
        // label.
        String formateday = dateFormat.format(resultDate.getTime());
        dateText.setText(formateday);

        // The dialog cannot be cancelled by the user and is passed to the
        // ConsumptionResponseCallback, so closing it depends on that callback.
        final ProgressDialog pDialog = new ProgressDialog(HomeConsumptionDetails.this);
        pDialog.setMessage("Please wait........");
        pDialog.setCancelable(false);
        pDialog.show();
        SharedPreferences sharedpreferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing preferences yield empty strings, which are still sent as the user id and the
        // token.
        String userId = preferences.getString("X-UserID", "");
        sharedpreferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String authToken = preferences.getString("Authorization", "");
        // Each load builds a fresh A_2 through ResponseLogger.logRequest and gives it to both the
        // request callback and the observer, pairing one response with one progress dialog.
        DualServiceHolder repository = viewModel.repository;
        // the response callback posts the result into this live data
        A_2 liveData = ResponseLogger.logRequest(userId, "c", new StringBuilder("Request Plant lsit:: "));
        ((ApiService) repository.apiService).getHomeConsumption(plantId, selectedDate, startDate, endDate, userId, authToken).enqueue(new ApiResponseCallback(liveData, 3));
        // The activity is the lifecycle owner for this observation; mode 0 marks the daily
        // request.
        liveData.d(this, new ConsumptionResponseCallback(this, pDialog, 0));
        // Highlights Day in green and greys the other three tabs; each tab branch in onClick
        // repeats this four-way recolouring for its own tab.
        dayTab.setTextColor(getResources().getColor(R.color.green_6D));
        monthTab.setTextColor(getResources().getColor(R.color.light_grey_5));
        yearTab.setTextColor(getResources().getColor(R.color.light_grey_5));
        customTab.setTextColor(getResources().getColor(R.color.light_grey_5));

    }


    /**
     * Builds one grey line from the instant readings: each point's x is its position in the list
     * and its label is the reading's time. For example, readings c0 and c1 become entries (0, c0)
     * and (1, c1), labelled with their hh:mm aa times.
     */
    public final void showDailyChart(HomeConsuptionData history) {

        ArrayList<ChartEntry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Float> temps = new ArrayList<>();
        ArrayList<Integer> index = new ArrayList<>();
        int indexLine = 0;

        try {
            entries.clear();
            labels.clear();
            index.clear();
            for (int i = 0; i < history.getInstantiateConsumption().size(); i++) {

                Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                // Reading times arrive in seconds; the 1000L literal keeps the multiplication in
                // long arithmetic.
                calendar.setTimeInMillis(history.getInstantiateConsumption().get(i).getTime() * 1000L);
                // The formatter uses the default locale and time zone; the Locale.ENGLISH given to
                // the calendar does not affect this text.
                String time = new SimpleDateFormat("hh:mm aa").format(calendar.getTime());
                float yVal = history.getInstantiateConsumption().get(i).getConsumption();

                entries.add(new ChartEntry(indexLine, yVal));
                labels.add(time);
                indexLine++;
            }

            // The total is shown with a kWh suffix. An exception in the loop skips this line and
            // is swallowed, and the chart is still drawn from the entries added before it.
            valueText.setText(history.getConsumption() + " " + "kWh");
        } catch (Exception e) {

        }

        int[] chartColors = {LuminousConnectApplication.appContext.getColor(R.color.light_grey_6)};
        ArrayList<Float> colorPositions = new ArrayList<>();
        List<ChartLineDataSet> lineDataSets = new ArrayList<>();
        ChartLineDataSet set = new ChartLineDataSet("", entries);
        // Circles and value labels are turned off, leaving a plain line.
        set.drawCircles = false;
        set.drawValues = false;
        set.setColors(chartColors);
        lineDataSets.add(set);
        LeftAxis yAxis = lineChart.getAxisLeft();
        yAxis.resetLabels();
        // Labels are reset and then fixed at four on each redraw.
        yAxis.setLabelCount(4);

        // Maps each x index back to the time label built in the loop.
        lineChart.getXAxis().valueFormatter = new LabelFormatter(labels);

        ChartLineData data = new ChartLineData(lineDataSets);

        lineChart.setData(data);
        lineChart.a();
        String[] xAxisLabels = labels.toArray(new String[labels.size()]);
        // A new marker view is created, linked to the line chart and attached on every redraw.
        PowerLabelView powerLabelView = new PowerLabelView(this);
        powerLabelView.setChartView(lineChart);
        lineChart.setMarker(powerLabelView);
        lineChart.invalidate();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                super.onBackPressed();
                break;
            case R.id.btn_day:
                // Day reloads at once, then switches to the line chart with kW units.
                loadDailyData();
                updateViewMode("Day");
                unitText.setText("kW");
                break;
            case R.id.btn_month:
                barChart.invalidate();
                barChart.d();
                barChart.setNoDataTextColor(getResources().getColor(R.color.light_grey_6));

                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                SimpleDateFormat inputFormat = new SimpleDateFormat("MM/yyyy");
                SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                // The picker opens on today's year, month and day, which are read before the
                // calendar is shifted below.
                MonthYearPickerDialog monthYearPicker = new MonthYearPickerDialog(this, this, new RangeDateSetListener(this, calendar, inputFormat, monthFormat, yearFormat, 2), year, month, day, 0);
                monthYearPicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                // After the picker is built, the same calendar instance that was given to
                // RangeDateSetListener is moved back 12 months to set the minimum. Choices are
                // therefore limited to the last 12 months up to now.
                calendar.add(Calendar.MONTH, -12);
                monthYearPicker.getDatePicker().setMinDate(calendar.getTimeInMillis());
                monthYearPicker.setTitle("Select Month");
                monthYearPicker.show();
                dayTab.setTextColor(getResources().getColor(R.color.light_grey_5));
                monthTab.setTextColor(getResources().getColor(R.color.green_6D));
                yearTab.setTextColor(getResources().getColor(R.color.light_grey_5));
                customTab.setTextColor(getResources().getColor(R.color.light_grey_5));

                // Runs as soon as the picker is shown, before any month is chosen, so the summary
                // texts are cleared even if the picker is dismissed.
                updateViewMode("Month");

                unitText.setText("kWh");

                break;
            case R.id.btn_year:

                barChart.invalidate();
                barChart.d();
                barChart.setNoDataTextColor(getResources().getColor(R.color.light_grey_6));

                calendar = Calendar.getInstance();
                month = calendar.get(Calendar.MONTH);
                year = calendar.get(Calendar.YEAR);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                inputFormat = new SimpleDateFormat("MM/yyyy");
                SimpleDateFormat yearForm = new SimpleDateFormat("yyyy");
                SimpleDateFormat monthForm = new SimpleDateFormat("MM");
                // Year uses the same picker class with a YearDateSetListener and a final argument
                // of 1, and the same 12-month lower bound as the month picker.
                MonthYearPickerDialog yearMonthPicker = new MonthYearPickerDialog(this, this, new YearDateSetListener(this, calendar, yearForm, monthForm, 1), year, month, day, 1);
                yearMonthPicker.getDatePicker().setMaxDate(System.currentTimeMillis());
                calendar.add(Calendar.MONTH, -12);
                yearMonthPicker.getDatePicker().setMinDate(calendar.getTimeInMillis());
                yearMonthPicker.setTitle("Select Year");
                yearMonthPicker.show();
                dayTab.setTextColor(getResources().getColor(R.color.light_grey_5));
                monthTab.setTextColor(getResources().getColor(R.color.light_grey_5));
                yearTab.setTextColor(getResources().getColor(R.color.green_6D));
                customTab.setTextColor(getResources().getColor(R.color.light_grey_5));

                updateViewMode("Year");
                unitText.setText("kWh");

                break;
            case R.id.btn_custom:
                barChart.invalidate();
                barChart.d();
                barChart.setNoDataTextColor(getResources().getColor(R.color.light_grey_6));
                dayTab.setTextColor(getResources().getColor(R.color.light_grey_5));
                monthTab.setTextColor(getResources().getColor(R.color.light_grey_5));
                yearTab.setTextColor(getResources().getColor(R.color.light_grey_5));
                customTab.setTextColor(getResources().getColor(R.color.green_6D));

                // The custom range dialog has start and end date fields. Each field's
                // DatePickerClickListener gets index 0 or 1, and the submit ConfirmClickListener
                // receives both fields and the dialog.
                final Dialog dialog = new Dialog(this);
                ResponseLogger.setDialogWindow(0, dialog.getWindow(), dialog, false, false);
                TextView closeButtonInterval = (TextView) ResponseLogger.inflateDialogView(dialog, 1, R.layout.dailog_consumptionpicker, R.id.image_close_date_button);
                AppCompatButton submitbutton = dialog.findViewById(R.id.button_submit);
                TextView startdate_text = dialog.findViewById(R.id.start_date_text);
                TextView enddate_text = dialog.findViewById(R.id.end_date_text);
                startdate_text.setOnClickListener(new DatePickerClickListener(this, startdate_text, 0));
                enddate_text.setOnClickListener(new DatePickerClickListener(this, enddate_text, 1));
                closeButtonInterval.setOnClickListener(new DialogDismissListener(dialog, 10));
                submitbutton.setOnClickListener(new ConfirmClickListener(this, startdate_text, enddate_text, dialog, 2));
                dialog.show();
                // Sized after show(): -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                dialog.getWindow().setLayout(-1, -2);
                updateViewMode("Custom");
                unitText.setText("kWh");

                break;
        }
    }

    /**
     * Re-sends the current selectedDate, startDate and endDate to the details endpoint with
     * ApiResponseCallback2 and observes the result with callback mode 2. Callers must set the
     * window fields first, as the month branch of loadDateRange does.
     */
    public final void reloadData() {

        final ProgressDialog pDialog = new ProgressDialog(HomeConsumptionDetails.this);
        pDialog.setMessage("Please wait........");
        pDialog.setCancelable(false);
        pDialog.show();
        SharedPreferences sharedpreferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String userId = preferences.getString("X-UserID", "");
        sharedpreferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String authToken = preferences.getString("Authorization", "");
        DualServiceHolder repository = viewModel.repository;
        A_2 liveData = ResponseLogger.logRequest(userId, "c", new StringBuilder("Request Plant lsit:: "));
        ((ApiService) repository.apiService).getHomeConsumptionDetails(plantId, selectedDate, startDate, endDate, userId, authToken).enqueue(new ApiResponseCallback2(liveData, 3));
        liveData.d(this, new ConsumptionResponseCallback(this, pDialog, 2));
    }

    /**
     * Converts a picked month or year into a start and end pair in epoch seconds and starts the
     * request. "Month" goes through reloadData; any other mode string runs the year request
     * inline. startMonth is 1-based and is read only in the month branch.
     */
    public static void loadDateRange(HomeConsumptionDetails activity, Integer startMonth, Integer startYear, String mode) {
        if (mode.equals("Month")) {
            Calendar calendar = Calendar.getInstance();
            // Example: startMonth 3 becomes Calendar.MONTH 2, which is March.
            calendar.set(Calendar.MONTH, startMonth - 1);
            calendar.set(Calendar.YEAR, startYear);
            // AM together with HOUR 0 gives midnight on the 12-hour fields.
            calendar.set(Calendar.AM_PM, Calendar.AM);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            Date date = calendar.getTime();
            activity.startDate = date.getTime() / 1000; // Converted into seconds
            // endDate is 00:00 of the month's last day (for March, day 31), not the end of that
            // day.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            date = calendar.getTime();
            activity.endDate = date.getTime() / 1000;
            // A null selectedDate marks this as a range query.
            activity.selectedDate = null;
            activity.reloadData();
            Log.e("DateFirstLast", activity.startDate + " " + activity.endDate);
        } else {

            // Year range: January 1 at 00:00 to December 31 at 00:00 of startYear.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.YEAR, startYear);
            calendar.set(Calendar.AM_PM, Calendar.AM);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date date = calendar.getTime();
            activity.startDate = date.getTime() / 1000; // Converted into seconds
            calendar.set(Calendar.MONTH, 11);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            date = calendar.getTime();
            activity.endDate = date.getTime() / 1000;
            activity.selectedDate = null;
            // The year is also sent to the endpoint as a separate string parameter alongside the
            // range.
            String startyear = String.valueOf(startYear);

            final ProgressDialog pDialog = new ProgressDialog(activity);
            pDialog.setMessage("Please wait........");
            pDialog.setCancelable(false);
            pDialog.show();
            SharedPreferences sharedpreferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String userId = preferences.getString("X-UserID", "");
            sharedpreferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String authToken = preferences.getString("Authorization", "");
            DualServiceHolder repository = activity.viewModel.repository;
            A_2 liveData = ResponseLogger.logRequest(userId, "c", new StringBuilder("Request Plant lsit:: "));
            ((ApiService) repository.apiService).getHomeConsumptionByYear(activity.plantId, activity.selectedDate, activity.startDate, activity.endDate, startyear, userId, authToken).enqueue(new GeneralResponseCallback(liveData, 2));
            // Mode 1 marks the yearly request; here the passed activity, not this, is the
            // lifecycle owner.
            liveData.d(activity, new ConsumptionResponseCallback(activity, pDialog, 1));
            Log.e("DateFirstLast", activity.startDate + " " + activity.endDate);
        }
    }

    /**
     * Turns month items into bars: x is the item index, y is the consumption string parsed as a
     * float, and the label is the item's date in dd-MMM. An unparsable or null value throws, is
     * logged, and leaves the chart data unchanged, because values are applied only after the loop.
     */
    public final void showMonthChart(List<ConsumptionsItem> consumptiondetails) {
        ArrayList<ChartBarEntry> values = new ArrayList<>();
        axisLabels.clear();
        try {
            for (int i = 0; i < consumptiondetails.size(); i++) {
                values.add(new ChartBarEntry((float) i, Float.parseFloat(consumptiondetails.get(i).getConsumption())));
                // Item dates arrive in seconds.
                Date date = new Date(consumptiondetails.get(i).getDate() * 1000L);
                Format inputFormat = new SimpleDateFormat("dd-MMM");
                String tempDate = inputFormat.format(date);
                axisLabels.add(tempDate);
            }

            // An existing data set is updated in place: only its values change, and the axis setup
            // from the first build is kept.
            if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
                ChartBarDataSet set1 = (ChartBarDataSet) barChart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                barChart.getData().notifyDataChanged();
                barChart.g();
            } else {
                // First build: one grey data set with bars 0.4 wide, at most 7 bars visible at a
                // time, and a label formatter over axisLabels.
                BaseBarDataSet set1 = new ChartBarDataSet(values);
                set1.setColor(barChart.getContext().getColor(R.color.light_grey_6));
                set1.drawValues = false;
                set1.setValueTextSize(11f);
                set1.colors = Collections.singletonList(barChart.getContext().getColor(R.color.light_grey_6));
                ArrayList<BaseBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                BarChartData data = new BarChartData(dataSets);
                barChart.setData(data);
                data.barWidth = .4f;
                barChart.setVisibleXRangeMaximum(7);
                barChart.m(0);
                barChart.setFitBars(true);
                barChart.getAxisLeft().resetLabels();
                LeftAxis xaxis = barChart.getXAxis();
                xaxis.resetAxis();
                xaxis.drawLabels = true;
                xaxis.valueFormatter = new LabelFormatter(axisLabels);
                // flip value drawing on every data set of the chart
                for (Object dataSet : barChart.getData().dataSets) {
                    BaseBarDataSet it = (BaseBarDataSet) dataSet;
                    // drawValues was set to false just above, so this toggle turns value text on
                    // for the new set.
                    it.drawValues = !it.drawValues;
                }
                barChart.invalidate();
            }
        } catch (Exception e) {
            Log.d("HomeCons Exception", e.getMessage());
        }
    }

    /**
     * Same as showMonthChart, but each label comes from SliderViewHelper.formatMonth of the item's
     * month. It shares axisLabels and the bar chart with showMonthChart, so whichever ran last
     * sets the labels.
     */
    public final void showYearChart(List<ConsumptionsYearItem> consumptiondetails) {
        ArrayList<ChartBarEntry> values = new ArrayList<>();
        axisLabels.clear();
        try {
            for (int i = 0; i < consumptiondetails.size(); i++) {
                values.add(new ChartBarEntry((float) i, Float.parseFloat(consumptiondetails.get(i).getConsumption())));
                axisLabels.add(SliderViewHelper.formatMonth(consumptiondetails.get(i).getMonth()));
            }

            if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
                ChartBarDataSet set1 = (ChartBarDataSet) barChart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                barChart.getData().notifyDataChanged();
                // Reuse path: new values go into the first data set without rebuilding the axis.
                barChart.g();
            } else {
                BaseBarDataSet set1 = new ChartBarDataSet(values);
                set1.setColor(barChart.getContext().getColor(R.color.light_grey_6));
                set1.drawValues = false;
                set1.setValueTextSize(11f);
                set1.colors = Collections.singletonList(barChart.getContext().getColor(R.color.light_grey_6));
                ArrayList<BaseBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                BarChartData data = new BarChartData(dataSets);
                barChart.setData(data);
                data.barWidth = .4f;
                barChart.setVisibleXRangeMaximum(7);
                barChart.m(0);
                barChart.setFitBars(true);
                barChart.getAxisLeft().resetLabels();
                LeftAxis xaxis = barChart.getXAxis();
                xaxis.resetAxis();
                xaxis.drawLabels = true;
                xaxis.valueFormatter = new LabelFormatter(axisLabels);
                // flip value drawing on every data set of the chart
                for (Object dataSet : barChart.getData().dataSets) {
                    BaseBarDataSet it = (BaseBarDataSet) dataSet;
                    // As in showMonthChart, this toggles drawValues from the false set above to
                    // true.
                    it.drawValues = !it.drawValues;
                }
                barChart.invalidate();
            }
        } catch (Exception e) {
            Log.d("HomeCons Exception", e.getMessage());
        }
    }

    /**
     * Clears the four summary texts and picks the chart. Day shows the line chart and hides the
     * summary; Month, Year and Custom show the bar chart and the summary. Only Year labels the
     * average as monthly, and any other string changes nothing.
     */
    public final void updateViewMode(String mode) {

        if (mode.equals("Day")) {
            summaryLayout.setVisibility(View.GONE);
            valueText.setText("");
            averageValueText.setText("");
            totalValueText.setText("");
            extraValueText.setText("");
            lineChart.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
            averageLabel.setText("Daily Average Energy Consumption");
        } else if (mode.equals("Month")) {
            summaryLayout.setVisibility(View.VISIBLE);
            valueText.setText("");
            averageValueText.setText("");
            totalValueText.setText("");
            extraValueText.setText("");
            lineChart.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);
            averageLabel.setText("Daily Average Energy Consumption");
        } else if (mode.equals("Year")) {
            summaryLayout.setVisibility(View.VISIBLE);
            valueText.setText("");
            averageValueText.setText("");
            totalValueText.setText("");
            extraValueText.setText("");
            lineChart.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);
            averageLabel.setText("Monthly Average Energy Consumption");

        } else if (mode.equals("Custom")) {
            summaryLayout.setVisibility(View.VISIBLE);
            valueText.setText("");
            averageValueText.setText("");
            totalValueText.setText("");
            extraValueText.setText("");
            lineChart.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);
            averageLabel.setText("Daily Average Energy Consumption");
        }
    }

}
