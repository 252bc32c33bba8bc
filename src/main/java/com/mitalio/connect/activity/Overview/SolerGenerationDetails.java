/*
 * Shows a plant's solar generation for a chosen period: yesterday with the line chart visible, or
 * a picked month, year or custom date range with the bar chart visible. Startup or a tab click
 * picks the period and sets the query fields selectedDate, startTime and endTime. It then starts a
 * network call whose result is posted into a LiveData, which an observer object watches together
 * with a progress dialog. Day queries send selectedDate with the range cleared, while the queries
 * built by applyDateRange clear selectedDate and send startTime and endTime, all in Unix seconds.
 * updateChart and updateYearChart turn generation lists into bar entries whose labels sit at
 * matching indexes in the shared xLabels list, and showPeriodView resets the summary texts for the
 * new period.
 */
package com.mitalio.connect.activity.Overview;

import app.ui.ConfirmClickListener;
import app.ui.DialogDismissListener;
import app.ui.RangeDateSetListener;
import app.ui.YearDateSetListener;

import app.overview.dialogs.GenerationResponseCallback;
import app.overview.dialogs.MonthYearPickerDialog2;
import app.overview.dialogs.DatePickerClickListener2;

import app.network.ApiResponseCallback2;
import app.network.ResponseCallback;
import app.network.ApiServiceHolderF;
import app.network.GeneralResponseCallback;

import app.viewmodel.ChartViewModel;

import providers.ViewModelProviderFactory;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.response.GenerationsItem;
import com.mitalio.connect.model.response.GenerationsYearItem;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.slider.AppContextHolder;
import app.slider.SliderViewHelper;

import chartutil.ChartUtils;

import app.support.ResponseHandler;

import helpers.ResponseLogger;

/**
 * Implements View.OnClickListener so one onClick handles the four period tabs and the back arrow.
 */
public class SolerGenerationDetails extends BaseActivity implements View.OnClickListener {
    /**
     * Supplies serviceHolder, whose apiService issues every generation request in this class.
     */
    public ChartViewModel viewModel;
    public LineChart lineChart;
    public BarChart barChart;
    public ImageView backflow;
    /**
     * Read once from the "PlantId" intent extra and sent with every request; it is null when the
     * extra is absent.
     */
    public String plantId;
    public TextView tex;
    public LinearLayout monthlayout,daylayout;
    public TextView tabDay, tabMonth, tabYear, tabCustom,unittext,datetext,averagetext,max,min,total,
            averagetex;
    public View viewDay;
    /**
     * Raw list of x-axis labels shared by both chart updaters; each updater clears and refills it
     * so that label i names bar entry i.
     */
    public final ArrayList xLabels = new ArrayList();
    /**
     * Built in onCreate with a dash pattern; loadYesterday declares a local of the same name with
     * a slash pattern, and that local is the one used for the date text.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Mode value passed to the month picker; the year picker passes 1 instead.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Set only by loadYesterday, to yesterday's local midnight in seconds; applyDateRange clears
     * it so that the range fields are used on their own.
     */
    public Long selectedDate = null; // Use Long type to handle null values
    /**
     * startTime and endTime are bounds in Unix seconds, set by applyDateRange and cleared by
     * loadYesterday.
     */
    public Long startTime = null;
    public Long endTime = null;
    public long lastRefreshTime;
    public TextView footertext;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.solar_generation);
        viewModel = new ViewModelProviderFactory(this).get(ChartViewModel.class);

        plantId = getIntent().getStringExtra("PlantId");

        tex = findViewById(R.id.tv_title);
        backflow =  findViewById(R.id.iv_back);
        tex.setText("Solar Generation "+"");
        // Locale.US keeps the digits of this numeric pattern ASCII whatever the device locale is.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        backflow.setOnClickListener(this);



        barChart = findViewById(R.id.barChartv);
        lineChart = findViewById(R.id.lineChart1);
        monthlayout=findViewById(R.id.monthlayout);
        tabDay = findViewById(R.id.tabDay);
        tabMonth = findViewById(R.id.tabMonth);
        tabYear = findViewById(R.id.tabYear);
        tabCustom = findViewById(R.id.tabCustom);
        unittext=findViewById(R.id.s_unit_text);
        datetext=findViewById(R.id.date);
        averagetext=findViewById(R.id.tv_daily_average_tex);
        max=findViewById(R.id.tv_max_val);
        TextView costtoday=findViewById(R.id.tv_cost_todday);
        min=findViewById(R.id.tv_min_val);
        total=findViewById(R.id.tv_total_val);
        averagetex=findViewById(R.id.avg_tv_val);
        daylayout=findViewById(R.id.gl_stats);
        viewDay = findViewById(R.id.viewDay);
        footertext = findViewById(R.id.footertext);



        // Assigned before isNetworkAvailable is called on the holder's instance.
        AppContextHolder.context = getApplicationContext();
        // Without a connection no request is made, but the tab listeners below are still attached,
        // so a later Day tap calls loadYesterday again without this check.
        if (AppContextHolder.instance.isNetworkAvailable()){
            loadYesterday();
        }else {
            Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        }
        tabDay.setOnClickListener(this);
        tabMonth.setOnClickListener(this);
        tabYear.setOnClickListener(this);
        tabCustom.setOnClickListener(this);

        // Chart styling runs after the first request is enqueued; its result cannot reach the
        // observer before this, because LiveData delivers to a lifecycle-bound observer only once
        // the activity is started.
        ChartUtils.setupLineChart(lineChart);
        ChartUtils.setupBarChart(barChart);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tabDay:
                // loadYesterday already recolours the tabs and swaps to the line chart, so this
                // case only adds the panel reset and the unit.
                loadYesterday();
                showPeriodView("Day");
                unittext.setText("kW");
                break;
            case R.id.tabMonth:
                barChart.invalidate();
                barChart.d();
                // Year, month and day are read before the calendar is moved, so the picker opens
                // on today; the later calendar.add is used only to compute the minimum date.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/yyyy");
                SimpleDateFormat justMonth = new SimpleDateFormat("MM");
                SimpleDateFormat justYear = new SimpleDateFormat("yyyy");
                // RangeDateSetListener receives the calendar, three formatters and a mode of 5;
                // applyDateRange is the method in this class that turns a month and year into a
                // query.
                MonthYearPickerDialog2 pickerDialog2 = new MonthYearPickerDialog2(
                        this,
                        this,
                        new RangeDateSetListener(this, calendar, simpleDateFormat, justMonth, justYear, 5),
                        year,
                        month,
                        day,
                        DEFAULT_MODE // Pass DEFAULT_MODE for MonthYearPickerDialog2
                );
                DatePicker datePicker = pickerDialog2.getDatePicker();
                datePicker.setMaxDate(System.currentTimeMillis());
                // Max is now and min is twelve months back, so only months within the last year
                // can be picked; calendar.add also rolls the year, keeping the same month index
                // one year earlier.
                calendar.add(Calendar.MONTH, -12);
                datePicker.setMinDate(calendar.getTimeInMillis());
                pickerDialog2.setTitle("Select Month");
                pickerDialog2.show();
                tabDay.setTextColor(getResources().getColor(R.color.grey1));
                tabMonth.setTextColor(getResources().getColor(R.color.green2));
                tabYear.setTextColor(getResources().getColor(R.color.grey1));
                tabCustom.setTextColor(getResources().getColor(R.color.grey1));
                lineChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
                // The panel is reset as soon as the picker opens, so cancelling the picker still
                // leaves the stat texts blank.
                showPeriodView("Month");
                unittext.setText("kWh");

                break;
            case R.id.tabYear:
                barChart.invalidate();
                barChart.d();
                Calendar calendar1 = Calendar.getInstance();
                int  year1 = calendar1.get(Calendar.YEAR);
                int month1 = calendar1.get(Calendar.MONTH);
                int day1 = calendar1.get(Calendar.DAY_OF_MONTH);

                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy");
                SimpleDateFormat justMonth1 = new SimpleDateFormat("MM");
                SimpleDateFormat justYear1 = new SimpleDateFormat("yyyy");
                // This picker passes mode 1 instead of DEFAULT_MODE, and a YearDateSetListener
                // with mode 4 receives the pick.
                MonthYearPickerDialog2 pickerDialog1 = new MonthYearPickerDialog2(
                        this,
                        this,
                        new YearDateSetListener(this, calendar1, justYear1, justMonth1, 4),
                        year1,
                        month1,
                        day1,
                        1
                );
                DatePicker datePicker1 = pickerDialog1.getDatePicker();
                datePicker1.setMaxDate(System.currentTimeMillis());
                // Same twelve-month window as the month picker; because twelve months back always
                // falls in the previous year, the selectable years are the current one and the one
                // before.
                calendar1.add(Calendar.MONTH, -12);
                datePicker1.setMinDate(calendar1.getTimeInMillis());
                pickerDialog1.setTitle("Select Year");
                pickerDialog1.show();
                tabDay.setTextColor(getResources().getColor(R.color.grey1));
                tabMonth.setTextColor(getResources().getColor(R.color.grey1));
                tabYear.setTextColor(getResources().getColor(R.color.green2));
                tabCustom.setTextColor(getResources().getColor(R.color.grey1));
                lineChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
                showPeriodView("Year");
                unittext.setText("kWh");
                break;
            case R.id.tabCustom:
                barChart.invalidate();
                barChart.d();
                tabDay.setTextColor(getResources().getColor(R.color.grey1));
                tabMonth.setTextColor(getResources().getColor(R.color.grey1));
                tabYear.setTextColor(getResources().getColor(R.color.grey1));
                tabCustom.setTextColor(getResources().getColor(R.color.green2));
                lineChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);
                barChart.invalidate();
                barChart.d();
                Dialog dialog = new Dialog(this);
                ResponseLogger.prepareDialog(0, dialog.getWindow(), dialog, false, false);
                // The OK button and the two date fields are looked up on the dialog only after the
                // date_range_picker layout is inflated here.
                TextView close = (TextView) ResponseLogger.inflateDialog(dialog, 1, R.layout.date_range_picker, R.id.filtDialogCloseTxtId);
                AppCompatButton okButton = (AppCompatButton) dialog.findViewById(R.id.applyFiltBtnId);
                TextView startDateTxt = (TextView) dialog.findViewById(R.id.startDateEditTxtId);
                TextView endDateTxt = (TextView) dialog.findViewById(R.id.endDateEditTxtId);

                // Modes 0 and 1 tag the start and end fields, and each listener is handed its own
                // text view.
                startDateTxt.setOnClickListener(new DatePickerClickListener2(this, startDateTxt,0));
                endDateTxt.setOnClickListener(new DatePickerClickListener2(this, endDateTxt,1));

                close.setOnClickListener(new DialogDismissListener(dialog,13));
                // ConfirmClickListener gets both date views, the dialog and mode 5.
                okButton.setOnClickListener(new ConfirmClickListener(this, startDateTxt, endDateTxt, dialog,5));
                dialog.show();
                // -1 and -2 are the platform values MATCH_PARENT and WRAP_CONTENT, giving full
                // width and content height; they are set after show() so they apply to the shown
                // window.
                dialog.getWindow().setLayout(-1, -2);
                showPeriodView("Custom");
                unittext.setText("kWh");
                break;
            case R.id.iv_back:
                super.onBackPressed();
                break;
        }
    }

    /**
     * Queries yesterday's generation: sets selectedDate, clears the range, shows a progress dialog
     * handed to the result observer, and switches the tabs and charts to the Day view.
     */
    public final void loadYesterday() {
        // Get yesterday's date
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        // Steps back one day and then zeroes the time fields, so any time today maps to
        // 00:00:00.000 of the previous day; dividing by 1000 gives whole seconds.
        calendar.add(Calendar.DATE, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date yesterday = calendar.getTime();
        selectedDate = yesterday.getTime() / 1000; // Convert to seconds
        // Clearing the range keeps this a single-day query even after an earlier month or year
        // view.
        startTime = null; // Reset values
        endTime = null;
        // Uses the local dd/MM/yyyy pattern, not the dd-MM-yyyy field.
        datetext.setText(dateFormat.format(yesterday.getTime()));

        ProgressDialog progressBar;
        progressBar = new ProgressDialog(this);
        progressBar.setMessage("Please wait........");
        // Not cancelable, so the back key cannot dismiss it; it is handed to the observer below.
        progressBar.setCancelable(false);
        progressBar.show();

        LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        // The user ID and the token both come from the default shared preferences and fall back to
        // an empty string when the key is missing.
        String userID = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("X-UserID", "");
        LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String authToken = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("Authorization", "");
        ApiServiceHolderF serviceHolder = viewModel.serviceHolder;
        // logRequest returns the LiveData that the enqueue callback feeds and the observer below
        // watches, so both share one instance.
        LiveData apiResponse = ResponseLogger.logRequest(userID, "f", new StringBuilder("Request Plant lsit:: "));
        // selectedDate is set here, and startTime and endTime are null.
        serviceHolder.apiService.getSolarTrends(plantId, selectedDate, startTime, endTime, userID, authToken)
                .enqueue(new ApiResponseCallback2(apiResponse, 11));
        GenerationResponseCallback observer = new GenerationResponseCallback(this, progressBar, 0);
        // Bound to this activity's lifecycle, so results arrive only while it is started, and the
        // observer is removed when the activity is destroyed.
        apiResponse.observe(SolerGenerationDetails.this, observer);

        tabDay.setTextColor(getResources().getColor(R.color.green2));
        tabMonth.setTextColor(getResources().getColor(R.color.grey1));
        tabYear.setTextColor(getResources().getColor(R.color.grey1));
        tabCustom.setTextColor(getResources().getColor(R.color.grey1));
        // Day shows the line chart and hides the bar chart; the Month, Year and Custom tabs do the
        // reverse.
        lineChart.setVisibility(View.VISIBLE);
        barChart.setVisibility(View.GONE);
    }

    /**
     * Day shows daylayout and viewDay and hides monthlayout; Month, Year and Custom do the
     * opposite. Each of the four branches blanks the average, max, min and total values. Only Year
     * labels the average as monthly, and any other string changes nothing.
     */
    public final void showPeriodView(String string) {
        if (string.equals("Day")) {
            monthlayout.setVisibility(View.GONE);
            daylayout.setVisibility(View.VISIBLE);
            viewDay.setVisibility(View.VISIBLE);
            averagetex.setText("Daily Average Energy Generation ");
            averagetext.setText("");
            max.setText("");
            min.setText("");
            total.setText("");
        } else if (string.equals("Month")) {
            monthlayout.setVisibility(View.VISIBLE);
            daylayout.setVisibility(View.GONE);
            viewDay.setVisibility(View.GONE);
            averagetex.setText("Daily Average Energy Generation ");
            averagetext.setText("");
            max.setText("");
            min.setText("");
            total.setText("");
        } else if (string.equals("Year")) {
            monthlayout.setVisibility(View.VISIBLE);
            daylayout.setVisibility(View.GONE);
            viewDay.setVisibility(View.GONE);
            averagetext.setText("");
            max.setText("");
            min.setText("");
            total.setText("");
            averagetex.setText("Monthly Average Energy Generation ");
        }else if (string.equals("Custom")) {
            monthlayout.setVisibility(View.VISIBLE);
            daylayout.setVisibility(View.GONE);
            viewDay.setVisibility(View.GONE);
            averagetext.setText("");
            max.setText("");
            min.setText("");
            total.setText("");
            averagetex.setText("Daily Average Energy Generation ");
        }

    }
    /**
     * Turns a picked month or year into startTime and endTime on the given activity and clears
     * selectedDate. "Month" hands off to fetchPeriodData, while any other period is treated as a
     * whole year: month is ignored and the year request is sent from here. month is 1-based, and
     * unboxing throws on a null month in the Month branch or a null year.
     */
    public static void applyDateRange(SolerGenerationDetails springBoardSolarGenerationView, Integer month, Integer year, String period) {
        if(period.equals("Month")) {
        // Set start time
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MONTH, month - 1); // Month is zero-based
            calendar.set(Calendar.YEAR, year);
            // AM_PM 0 with HOUR 0 is 00:00 on the 12-hour fields, the same as HOUR_OF_DAY 0.
            calendar.set(Calendar.AM_PM, 0);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // With month and year set, the actual minimum is day 1; for example month=2 puts MONTH
            // at index 1 and the start at the 1st, 00:00 local time.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH)); // First day of the month
            Date startDate = calendar.getTime();
            springBoardSolarGenerationView.startTime = startDate.getTime() / 1000; // Convert to seconds

            // Set end time
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)); // Last day of the month
            // Only the day moves, so the time stays 00:00; for month=2 the end is the 28th or 29th
            // at midnight, depending on the year, and is stored in seconds like the start.
            Date endDate = calendar.getTime();
            springBoardSolarGenerationView.endTime = endDate.getTime() / 1000; // Convert to seconds

            springBoardSolarGenerationView.selectedDate = null; // Reset date
            // fetchPeriodData reads the fields just set, so they must be assigned before this
            // call; period is passed on to its result handler.
            springBoardSolarGenerationView.fetchPeriodData(period);

            Log.e("DateFirstLast", springBoardSolarGenerationView.startTime + " " + springBoardSolarGenerationView.endTime);
        }else {
            // Set start time
            Calendar calendar = Calendar.getInstance();
            // Year branch: the start is the 1st of January of the given year at 00:00.
            calendar.set(Calendar.MONTH, 0); // 0 corresponds to January
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.AM_PM, 0);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date startDate = calendar.getTime();
            springBoardSolarGenerationView.startTime = startDate.getTime() / 1000; // Convert to seconds

            // Set end time
            calendar.set(Calendar.MONTH, 11); // 11 corresponds to December
            // December's maximum is 31, so endTime is 31 December at 00:00 of the same year.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            Date endDate = calendar.getTime();
            springBoardSolarGenerationView.endTime = endDate.getTime() / 1000; // Convert to seconds

            springBoardSolarGenerationView.selectedDate = null; // Reset date

            // The year is also sent as a string alongside the range it spans.
            String year1=String.valueOf(year);
            // Fetch year data
            ProgressDialog progressBar = new ProgressDialog(springBoardSolarGenerationView);
            // Same non-cancelable dialog and preference lookup as the instance methods, reached
            // through the passed activity because this method is static.
            progressBar.setMessage("Please wait........");
            progressBar.setCancelable(false);
            progressBar.show();

            LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String userID = PreferenceManager.getDefaultSharedPreferences(springBoardSolarGenerationView).getString("X-UserID", "");


            LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);

            String authToken =
                    PreferenceManager.getDefaultSharedPreferences(springBoardSolarGenerationView).getString("Authorization", "");


            ApiServiceHolderF serviceHolder = springBoardSolarGenerationView.viewModel.serviceHolder;
            LiveData apiResponse = ResponseLogger.logRequest(userID, "f", new StringBuilder("Request Plant lsit:: "));
            // selectedDate, already null, is sent with the range and the year; the result goes to
            // a GenerationResponseCallback with mode 1, while the month path uses a
            // ResponseHandler.
            serviceHolder.apiService.getGenerationDetailsByYear(
                    springBoardSolarGenerationView.plantId,springBoardSolarGenerationView.selectedDate, springBoardSolarGenerationView.startTime, springBoardSolarGenerationView.endTime,year1, userID, authToken)
                    .enqueue(new ResponseCallback(apiResponse, 10));
            GenerationResponseCallback observer = new GenerationResponseCallback(springBoardSolarGenerationView,progressBar,1);
            apiResponse.observe(springBoardSolarGenerationView, observer);


            Log.e("DateFirstLast", springBoardSolarGenerationView.startTime + " " + springBoardSolarGenerationView.endTime);
        }}
    /**
     * Sends the current selectedDate, startTime and endTime to getGenerationDetails and gives a
     * ResponseHandler with mode 2 the result, the progress dialog and period; callers set the
     * fields first, as applyDateRange does.
     */
    public final void fetchPeriodData(String period) {
        ProgressDialog progressBar = new ProgressDialog(SolerGenerationDetails.this);
        progressBar.setMessage("Please wait........");
        progressBar.setCancelable(false);
        progressBar.show();

        LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String userID = PreferenceManager.getDefaultSharedPreferences(SolerGenerationDetails.this).getString("X-UserID", "");


        LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);

        String authToken =
                PreferenceManager.getDefaultSharedPreferences(SolerGenerationDetails.this).getString("Authorization", "");


        ApiServiceHolderF serviceHolder = viewModel.serviceHolder;
        LiveData apiResponse = ResponseLogger.logRequest(userID, "f", new StringBuilder("Request Plant lsit:: "));
        serviceHolder.apiService.getGenerationDetails(
                plantId,selectedDate, startTime, endTime, userID, authToken)
                .enqueue(new GeneralResponseCallback(apiResponse, 12));
        ResponseHandler observer = new ResponseHandler(this, progressBar, period, 2);
        apiResponse.observe(SolerGenerationDetails.this, observer);
    }

    /**
     * Builds one BarEntry per item at x = index with a matching dd-MMM label, and the Year branch
     * and the other branch format the same way. Dates arrive as Unix seconds, and multiplying by
     * 1000L keeps the arithmetic in long.
     */
    public final void updateChart(String period, List<GenerationsItem> generationData) {
        List<BarEntry> barEntries = new ArrayList<>();
        xLabels.clear(); // Clear all elements from the xLabels list

        try {
            for (int i = 0; i < generationData.size(); i++) {
                long unixTimestamp = generationData.get(i).getDate();
                // For example, a timestamp of 86400 becomes 86400000 ms, one day after the epoch.
                Date date = new Date(unixTimestamp * 1000L);
                String formattedDate;

                if (period.equals("Year")) {
                    SimpleDateFormat formatforYear = new SimpleDateFormat("dd-MMM");
                    formattedDate = formatforYear.format(date);
                    String generation = generationData.get(i).getGeneration();
                    // Generation arrives as text, and Float.parseFloat throws on null or
                    // non-numeric input.
                    barEntries.add(new BarEntry(i,Float.parseFloat(generation)));
                    xLabels.add(formattedDate);
                } else {
                    SimpleDateFormat formatforMonth = new SimpleDateFormat("dd-MMM");
                    formattedDate = formatforMonth.format(date);
                    String generation = generationData.get(i).getGeneration();
                    barEntries.add(new BarEntry(i,Float.parseFloat(generation)));
                    xLabels.add(formattedDate);
                }

            }
        }catch (Exception e){
            // Any failure, including a null list, ends the loop; the entries and labels built
            // before it are kept and still charted.
            Log.d("Exception",e.getMessage());
        }

            // If the chart already holds data, the existing BarDataSet is given the new entries in
            // place and the chart is refreshed, so the earlier styling stays; otherwise a data set
            // and a BarData are created and styled.
            if (barChart.getData() != null &&
                    ((BarData) barChart.getData()).c() > 0) {
                ((BarDataSet) ((BarData) barChart.getData()).b(0)).l(barEntries);
                ((BarData) barChart.getData()).a();
                barChart.g();
            } else {


                // Reached only when the chart has no data yet; green3 is passed both to j(...) and
                // as the single-element list assigned to b.
                Y1.e_2 barDataSet = new BarDataSet(barEntries);
                barDataSet.j(barChart.getContext().getColor(R.color.green3));
                barDataSet.j = false;
                barDataSet.b = Collections.singletonList(barChart.getContext().getColor(R.color.green3));
                ArrayList dataSets = new ArrayList<>();
                dataSets.add(barDataSet);
                BarData data = new BarData (dataSets);
                barChart.setData(data);
                data.j=0.4f;
                // At most seven bars fit in view at once, and the rest lie outside it.
                barChart.setVisibleXRangeMaximum(7);
                barChart.m(0);
                barChart.setFitBars(true);
                barChart.getAxisLeft().e();
                XAxis xAxis = barChart.getXAxis();
                xAxis.f();
                xAxis.q = true;
                // An index formatter over xLabels, so bar i shows label i; this is why the list is
                // cleared and refilled in step with the entries.
                xAxis.f = new IndexAxisValueFormatter(xLabels);
                // Toggle value drawing on every data set
                for (Object dataSet : ((BarData) barChart.getData()).i) {
                    // j was set to false above, so this flip leaves it true on the one data set
                    // added here.
                    Y1.e_2 set = (Y1.e_2) dataSet;
                    set.j = !set.j;
                }

                barChart.invalidate();


            }
    }
    /**
     * Follows the same chart path as updateChart, but each item carries a month, and its label
     * comes from SliderViewHelper.formatMonth instead of a date; bar i still pairs with label i.
     */
    public final void updateYearChart(List<GenerationsYearItem> generationData) {
        List<BarEntry> barEntries = new ArrayList<>();
        xLabels.clear();

        try {
            for (int i = 0; i < generationData.size(); i++) {
                String generation = generationData.get(i).getGeneration();
                // A null or non-numeric generation throws and ends the loop, and the months
                // already added are kept.
                barEntries.add(new BarEntry(i, Float.parseFloat(generation)));
                xLabels.add(SliderViewHelper.formatMonth(generationData.get(i).getMonth()));
            }
        } catch (Exception e) {
            Log.d("Exception", e.getMessage());
        }

        // Reuses whatever data set either updater created first, so switching between the month
        // and year views swaps entries without restyling the chart.
        if (barChart.getData() != null && ((BarData) barChart.getData()).c() > 0) {
            ((BarDataSet) ((BarData) barChart.getData()).b(0)).l(barEntries);
            ((BarData) barChart.getData()).a();
            barChart.g();
        } else {
            Y1.e_2 barDataSet = new BarDataSet(barEntries);
            barDataSet.j(barChart.getContext().getColor(R.color.green3));
            barDataSet.j = false;
            barDataSet.b = Collections.singletonList(barChart.getContext().getColor(R.color.green3));

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            BarData data = new BarData(dataSets);
            barChart.setData(data);
            data.j = 0.4f;
            barChart.setVisibleXRangeMaximum(7);
            barChart.m(0);
            barChart.setFitBars(true);
            barChart.getAxisLeft().e();
            XAxis xAxis = barChart.getXAxis();
            xAxis.f();
            xAxis.q = true;
            xAxis.f = new IndexAxisValueFormatter(xLabels);

            // Toggle value drawing on every data set
            for (Object dataSet : ((BarData) barChart.getData()).i) {
                Y1.e_2 set = (Y1.e_2) dataSet;
                set.j = !set.j;
            }

            barChart.invalidate();
        }
    }

}
