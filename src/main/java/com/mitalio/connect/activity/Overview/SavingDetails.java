/*
 * Shows a user's savings for a chosen period as a bar chart, with total, maximum and average
 * figures. The period buttons in onClick either load yesterday at once or open a month picker,
 * year picker or custom-range dialog whose listeners receive this activity. selectPeriod and
 * loadSavings then set the shared selectedDate/startDate/endDate fields, which hold seconds since
 * the epoch, and send a request. Each request reads the user ids and token from the default shared
 * preferences, shows a non-cancelable progress dialog, and has a SavingCallback observe its
 * LiveData with a mode number that differs per request kind. renderChart turns a list of savings
 * items into bars, axis labels and summary text.
 */
package com.mitalio.connect.activity.Overview;

import app.ui.RangeDateSetListener;
import app.ui.DialogDismissListener;
import app.ui.YearDateSetListener;
import app.ui.ConfirmClickListener;
import app.overview.dialogs.SavingCallback;
import app.overview.dialogs.SavingDatePicker;
import app.overview.dialogs.SavingDateClickListener;
import app.network.ApiResponseCallback;
import app.network.GeneralResponseCallback;
import app.network.ResponseCallback;
import app.network2.ApiService;
import app.viewmodel.ReportViewModel;
import app.base.ClickHandler;

import app.provider.ViewModelProviderFactory;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.BarChart;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.response.SavingsItem;

import app.core.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.chart.ChartUtils;

import app.util.ResponseLogger;
import app.slider.SliderViewHelper;

public class SavingDetails extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_MODE;
    public BarChart barChart;
    public SimpleDateFormat dateFormat;
    /**
     * Filled by renderChart with one "dd-MMM" label per savings item, in the same order as the bar
     * entries, so index i labels the bar at x = i; it is cleared at the start of each render.
     */
    public final ArrayList labels = new ArrayList();
    public ImageView backButton, refreshButton;
    public TextView titleText;
    /**
     * Replaced in onCreate by the "roi" intent extra, which is null when the extra is absent.
     */
    public String roiValue = "0";
    public String userId;

    public ReportViewModel viewModel;
    /**
     * All three hold seconds since the epoch, not milliseconds. A single-day load sets
     * selectedDate and nulls the range, while a month or year load sets the range and nulls
     * selectedDate; the request methods pass whatever the fields hold at call time.
     */
    public Long selectedDate = null;
    public Long startDate = null;
    public Long endDate = null;
    public TextView dayButton, monthButton, yearButton, customButton;
    public TextView roiText, totalText, maxDateText, maxText, averageLabel, averageText, summaryText, currencyText1, currencyText2, currencyText3, currencyText4;
    public TextView dateText;
    public LinearLayout detailsLayout;
    public long sumCC;

    static {
        DEFAULT_MODE = 0;
    }

    // "Month" loads the chosen month; any other period loads the whole chosen year
    public static void selectPeriod(SavingDetails details, Integer month, Integer year, String period) {
        // A null period throws here. month is 1-based: for example, month 3 becomes Calendar index
        // 2, which is March.
        if (period.equals("Month")) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.YEAR, year);
            // AM_PM 0 together with HOUR 0 gives hour-of-day 0, so both range ends fall at local
            // midnight.
            calendar.set(Calendar.AM_PM, 0);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // The same calendar is reused for both ends, so endDate is midnight at the start of
            // the month's last day. For March that is day 31 at 00:00, and both values are divided
            // by 1000 to get seconds.
            calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
            Date firstDate = calendar.getTime();
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
            Date lastDate = calendar.getTime();
            details.startDate = firstDate.getTime() / 1000L;
            details.endDate = lastDate.getTime() / 1000L;
            // Clearing selectedDate before loadSavings means the request carries only the range.
            details.selectedDate = null;
            details.loadSavings();
            Log.e("DateFirstLast", details.startDate + " " + details.endDate);
        } else {
            // Year branch: the range runs from midnight on 1 January to midnight starting 31
            // December of the given year, and it sends its own request instead of calling
            // loadSavings.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.AM_PM, 0);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            details.startDate = calendar.getTime().getTime() / 1000L;
            // startDate is already captured, so the calendar can be moved to December and then to
            // its last day.
            calendar.set(Calendar.MONTH, 11);
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
            details.endDate = calendar.getTime().getTime() / 1000L;
            details.selectedDate = null;
            // The year is also sent as a separate text parameter, alongside the second-based
            // range.
            String yearText = String.valueOf(year);

            ProgressDialog progress = new ProgressDialog(details);
            progress.setMessage("Please wait........");
            progress.setCancelable(false);
            progress.show();

            // The result of getSharedPreferences is discarded, and every value below comes from
            // the default shared preferences. A missing key yields "".
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String userXId = PreferenceManager.getDefaultSharedPreferences(details).getString("X-UserID", "");
            details.userId = PreferenceManager.getDefaultSharedPreferences(details).getString("id", "");
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String authToken = PreferenceManager.getDefaultSharedPreferences(details).getString("Authorization", "");
            MutableLiveData liveData = ResponseLogger.logAndCreate(userXId, "c", new StringBuilder("Saving :: "));
            ((ApiService) details.viewModel.reportServices.primaryService).getSavingsByYear(details.userId, details.selectedDate, details.startDate, details.endDate, yearText, userXId, authToken).enqueue(new ApiResponseCallback(liveData, 12));
            // Observer mode 0 receives the progress dialog, and nothing in this method dismisses
            // it. observe ties delivery to this activity's lifecycle.
            liveData.observe(details, new SavingCallback(details, progress, 0));
            Log.e("DateFirstLast", details.startDate + " " + details.endDate);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_saving_details);
        viewModel = new ViewModelProviderFactory(SavingDetails.this).get(ReportViewModel.class);
        roiValue = getIntent().getStringExtra("roi");
        titleText = findViewById(R.id.title_bar);
        backButton = findViewById(R.id.back_button);
        titleText.setText("Savings ");
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        backButton.setOnClickListener(this);
        barChart = findViewById(R.id.chart);
        refreshButton = findViewById(R.id.refresh_button);
        dayButton = findViewById(R.id.day_button);
        monthButton = findViewById(R.id.month_button);
        yearButton = findViewById(R.id.year_button);
        customButton = findViewById(R.id.custom_button);
        roiText = findViewById(R.id.roi_value);
        summaryText = findViewById(R.id.yesterday_summary);
        detailsLayout = findViewById(R.id.details_layout);
        dateText = findViewById(R.id.date_text);
        maxDateText = findViewById(R.id.max_date);
        totalText = findViewById(R.id.total_amount);
        maxText = findViewById(R.id.max_value);
        averageText = findViewById(R.id.avg_value);
        currencyText1 = findViewById(R.id.currency_indicator1);
        currencyText2 = findViewById(R.id.currency_indicator2);
        currencyText3 = findViewById(R.id.currency_indicator3);
        currencyText4 = findViewById(R.id.currency_indicator4);
        averageLabel = findViewById(R.id.average_text);
        roiText.setText(roiValue);
        dayButton.setOnClickListener(this);
        monthButton.setOnClickListener(this);
        yearButton.setOnClickListener(this);
        customButton.setOnClickListener(this);
        ChartUtils.setupChart(barChart);
        // The screen opens in Day mode with yesterday's figures.
        loadYesterday();
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        // The same stored currency symbol goes into all four indicators; when none is stored they
        // show an empty string.
        currencyText1.setText(PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("currency_symbol", ""));
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        currencyText2.setText(PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("currency_symbol", ""));
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        currencyText3.setText(PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("currency_symbol", ""));
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        currencyText4.setText(PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("currency_symbol", ""));
        refreshButton.setOnClickListener(new ClickHandler(18, this));
    }


    /**
     * Builds midnight of the previous day in the device time zone, stores it as selectedDate in
     * seconds, shows it as dd/MM/yyyy and requests that day's savings with observer mode 2.
     * Example: on any hour of the 10th, selectedDate is 00:00 on the 9th.
     */
    public final void loadYesterday() {
        SimpleDateFormat date = new SimpleDateFormat("dd/MM/yyyy");
        Calendar yesterday = Calendar.getInstance();
        //now date is yesterday
        yesterday.add(Calendar.DATE, -1);
        //removing lower hours
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);
        yesterday.set(Calendar.MILLISECOND, 0);
        Date date2 = yesterday.getTime();
        selectedDate = date2.getTime() / 1000;
        dateText.setText(date.format(date2.getTime()));
        // The range is nulled so the request covers only the single day.
        startDate = null;
        endDate = null;


        ProgressDialog progress = new ProgressDialog(SavingDetails.this);
        progress.setMessage("Please wait........");
        progress.setCancelable(false);
        progress.show();

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String userXId = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
        userId = PreferenceManager.getDefaultSharedPreferences(this).getString("id", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String authToken = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");
        MutableLiveData liveData = ResponseLogger.logAndCreate(userXId, "c", new StringBuilder("Saving :: "));
        ((ApiService) viewModel.reportServices.primaryService).getYesterdaySavings(userId, selectedDate, startDate, endDate, userXId, authToken).enqueue(new GeneralResponseCallback(liveData, 10));
        liveData.observe(SavingDetails.this, new SavingCallback(SavingDetails.this, progress, 2));
        // Marks Day as the active period: black for the chosen button, grey for the rest.
        dayButton.setTextColor(getResources().getColor(R.color.black));
        monthButton.setTextColor(getResources().getColor(R.color.grey));
        yearButton.setTextColor(getResources().getColor(R.color.grey));
        customButton.setTextColor(getResources().getColor(R.color.grey));

    }


    /**
     * Clears the chart and the figures before new data arrives: Day hides detailsLayout, while
     * Month, Year and Custom show it. Only Year labels the average "Monthly Avg."; any other
     * string changes nothing.
     */
    public final void updatePeriodViews(String period) {
        if (period.equals("Day")) {
            detailsLayout.setVisibility(View.GONE);
            resetChart();
            totalText.setText("0");
            maxText.setText("");
            averageText.setText("");
            maxDateText.setText("");
            summaryText.setText("Yesterday Savings is 0 Rupees");
            averageLabel.setText("Daily Avg.");
        } else if (period.equals("Month")) {
            detailsLayout.setVisibility(View.VISIBLE);
            resetChart();
            summaryText.setText("Yesterday Savings is 0 Rupees");
            totalText.setText("0");
            maxText.setText("");
            averageText.setText("");
            maxDateText.setText("");
            averageLabel.setText("Daily Avg.");
        } else if (period.equals("Year")) {
            detailsLayout.setVisibility(View.VISIBLE);
            resetChart();
            summaryText.setText("Yesterday Savings is 0 Rupees");
            totalText.setText("0");
            maxText.setText("");
            averageText.setText("");
            maxDateText.setText("");
            averageLabel.setText("Monthly Avg.");
        } else if (period.equals("Custom")) {
            summaryText.setText("Yesterday Savings is 0 Rupees");
            resetChart();
            detailsLayout.setVisibility(View.VISIBLE);
            totalText.setText("0");
            maxText.setText("");
            averageText.setText("");
            maxDateText.setText("");
            averageLabel.setText("Daily Avg.");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.day_button:
                loadYesterday();
                updatePeriodViews("Day");
                break;
            case R.id.month_button:
                Calendar calYear = Calendar.getInstance();
                int currentYear = calYear.get(Calendar.YEAR);
                int currentMonth = calYear.get(Calendar.MONTH);
                int date = calYear.get(Calendar.DATE);
                SimpleDateFormat monthFmt = new SimpleDateFormat("MM/yyyy");
                SimpleDateFormat month = new SimpleDateFormat("MM");
                SimpleDateFormat year = new SimpleDateFormat("yyyy");
                // The picker opens at today's year, month and day, and its range is capped at the
                // current time.
                SavingDatePicker yearDialog = new SavingDatePicker(this, this, new RangeDateSetListener(this, calYear, monthFmt, month, year, 4), currentYear, currentMonth, date, 0);
                yearDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                // calYear is moved back 12 months after being handed to the listener, so that same
                // Calendar object now holds the minimum date. Example: opened on the 5th of a
                // month, the earliest choice is the 5th of the same month a year earlier.
                calYear.add(Calendar.MONTH, -12);
                yearDialog.getDatePicker().setMinDate(calYear.getTimeInMillis());
                yearDialog.setTitle("Select month");
                yearDialog.show();
                dayButton.setTextColor(getResources().getColor(R.color.grey));
                monthButton.setTextColor(getResources().getColor(R.color.black));
                yearButton.setTextColor(getResources().getColor(R.color.grey));
                customButton.setTextColor(getResources().getColor(R.color.grey));
                updatePeriodViews("Month");
                break;
            case R.id.year_button:
                Calendar calYearTXT = Calendar.getInstance();
                int startYearTXT = calYearTXT.get(Calendar.YEAR);
                int monthTXT = calYearTXT.get(Calendar.MONTH);
                int dateTXT = calYearTXT.get(Calendar.DATE);
                SimpleDateFormat monthYr = new SimpleDateFormat("MM/yyyy");
                SimpleDateFormat monthTXTFmt = new SimpleDateFormat("MM");
                SimpleDateFormat yearTXT = new SimpleDateFormat("yyyy");
                // Same setup as the month picker, but it passes a YearDateSetListener and a final
                // argument of 1 instead of 0.
                SavingDatePicker yearDialogTXT = new SavingDatePicker(this, this, new YearDateSetListener(this, calYearTXT, yearTXT, monthTXTFmt, 3), startYearTXT, monthTXT, dateTXT, 1);
                yearDialogTXT.getDatePicker().setMaxDate(System.currentTimeMillis());
                // As with the month picker, the 12-month rollback happens after the Calendar has
                // been passed to the listener.
                calYearTXT.add(Calendar.MONTH, -12);
                yearDialogTXT.getDatePicker().setMinDate(calYearTXT.getTimeInMillis());
                yearDialogTXT.setTitle("Select Year");
                yearDialogTXT.show();
                dayButton.setTextColor(getResources().getColor(R.color.grey));
                monthButton.setTextColor(getResources().getColor(R.color.grey));
                yearButton.setTextColor(getResources().getColor(R.color.black));
                customButton.setTextColor(getResources().getColor(R.color.grey));
                updatePeriodViews("Year");
                break;
            case R.id.custom_button:
                // The custom dialog takes its views from the cutom_date_picker layout. Both date
                // fields get their own click listeners, indexed 0 and 1, and the confirm listener
                // receives both fields and the dialog.
                Dialog dialog = new Dialog(this);
                ResponseLogger.prepareDialog(0, dialog.getWindow(), dialog, false, false);
                TextView cancelDateSelectionBtn = (TextView) ResponseLogger.inflateDialogView(dialog, 1, R.layout.cutom_date_picker, R.id.cancel);
                AppCompatButton confirmDateSelectionBtn = dialog.findViewById(R.id.confirm);
                TextView startDate, endDate;
                startDate = dialog.findViewById(R.id.start_date);
                endDate = dialog.findViewById(R.id.end_date);
                startDate.setOnClickListener(new SavingDateClickListener(this, startDate, 0));
                endDate.setOnClickListener(new SavingDateClickListener(this, endDate, 1));
                cancelDateSelectionBtn.setOnClickListener(new DialogDismissListener(dialog, 12));
                View.OnClickListener temp = new ConfirmClickListener(this, startDate, endDate, dialog, 4);
                confirmDateSelectionBtn.setOnClickListener(temp);
                dialog.show();
                // The width is set after show() so the dialog spans the screen width and wraps its
                // content height.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                updatePeriodViews("Custom");
                break;
            case R.id.back_button:
                super.onBackPressed();
                break;
        }
    }

    /**
     * Redraws the chart and sets the message shown while it has no data. updatePeriodViews calls
     * it before every new load.
     */
    public final void resetChart() {
        barChart.invalidate();
        barChart.d();
        barChart.setNoDataText("No data found try after sometime");

    }

    /**
     * Sends whatever selectedDate, startDate and endDate currently hold, so callers set them
     * first, as selectPeriod's Month branch does. The result goes to observer mode 1 along with
     * the progress dialog.
     */
    public final void loadSavings() {

        ProgressDialog progress = new ProgressDialog(SavingDetails.this);
        progress.setMessage("Please wait........");
        progress.setCancelable(false);
        progress.show();

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String userXId = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
        userId = PreferenceManager.getDefaultSharedPreferences(this).getString("id", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String authToken = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");
        MutableLiveData liveData = ResponseLogger.logAndCreate(userXId, "c", new StringBuilder("Saving :: "));
        ((ApiService) viewModel.reportServices.primaryService).getMonthlySavings(userId, selectedDate, startDate, endDate, userXId, authToken).enqueue(new ResponseCallback(liveData, 8));
        liveData.observe(SavingDetails.this, new SavingCallback(SavingDetails.this, progress, 1));
    }


    /**
     * Builds one bar per item, with "null" or empty savings drawn as 0 but still counted in the
     * average's divisor. Example: "10.4", "null", "5.6" give bars 10.4, 0 and 5.6, a total of
     * 10+0+6=16 (each value is rounded), an average of 16/3=5 (integer division) and a max of
     * 10.40. An empty list returns early and leaves the cleared figures as they were.
     */
    public final void renderChart(List<SavingsItem> savings) {
        Double maxCC = 0.0;
        try {
            if (savings.isEmpty())
                return;

            final ArrayList<Y1.c_2> entries = new ArrayList<>();
            labels.clear();
            int sumSaving = 0;
            for (int i = 0; i < savings.size(); i++) {
                // getDate is in seconds, so it is scaled to milliseconds for Date.
                Date date2 = new Date(savings.get(i).getDate() * 1000L);
                SimpleDateFormat dateFormatNew = new SimpleDateFormat("dd-MMM"); // the format of your date
                String dateN = dateFormatNew.format(date2);

                if (!(savings.get(i).getSaving().equals("null")) && !savings.get(i).getSaving().isEmpty()){
                    entries.add( new Y1.c_2(i, Float.parseFloat(savings.get(i).getSaving()) ));
                    Double temporaryMax = Double.valueOf(savings.get(i).getSaving());
                    sumSaving += (int) Math.round(temporaryMax);
                    // The comparison is strict and maxCC starts at 0. Ties keep the earliest item,
                    // and if no value exceeds 0 the max and max-date texts keep their reset
                    // values.
                    if (maxCC < temporaryMax) {
                        maxCC = temporaryMax;
                        SimpleDateFormat dateF = new SimpleDateFormat("d");
                        SimpleDateFormat monthF = new SimpleDateFormat("MMM");
                        maxText.setText(String.format("%.2f", temporaryMax));
                        String dayText = dateF.format(date2);
                        // The max date reads as the day number, its ordinal suffix and the short
                        // month name.
                        maxDateText.setText(dayText + SliderViewHelper.ordinalSuffix(Integer.parseInt(dayText)) + " " + monthF.format(date2));
                    }

                }
                else{
                    entries.add( new Y1.c_2(i, Float.parseFloat("0.0") ));
                }
                labels.add(dateN);


            }
            totalText.setText("" + sumSaving);
            summaryText.setText("Your Savings is " + sumSaving + " Rupees");
            // The early return guarantees size() is at least 1, so this cannot divide by zero.
            int averageCC = sumSaving / savings.size();
            averageText.setText("" + averageCC);
            // reuse the chart's existing data set when it already has one
            if (barChart.getData() != null && barChart.getData().c() > 0) {
                ((Y1.b_2) barChart.getData().b(0)).l(entries);
                // This return skips all styling and axis setup below, so those settings are
                // applied only when the chart first receives data.
                barChart.getData().a();
                barChart.g();
                return;
            }
            // First render: the data set is created and styled in the bar colour.
            Y1.e_2 dataSet = new Y1.b_2(entries);
            dataSet.j(barChart.getContext().getColor(R.color.bar_color));
            dataSet.j = false;
            dataSet.k(10.0F);
            dataSet.b = Collections.singletonList(barChart.getContext().getColor(R.color.bar_color));
            ArrayList dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            Y1.a_2 barData = new Y1.a_2(dataSets);
            barChart.setData(barData);
            barData.j = 0.4F;
            barChart.setVisibleXRangeMaximum(5.0F);
            barChart.m(0.0F);
            barChart.setFitBars(true);
            barChart.getAxisLeft().e();
            X1.a_2 xAxis = barChart.getXAxis();
            xAxis.f();
            xAxis.q = true;
            // The formatter receives the labels list, whose indexes match the x values used for
            // the entries.
            xAxis.f = new Z1.c_2(labels);
            // flips the same flag on every data set of the chart
            Iterator iterator = barChart.getData().i.iterator();
            while (iterator.hasNext()) {
                ((Y1.e_2) iterator.next()).j ^= true;
            }
            barChart.invalidate();


        } catch (Exception e) {
            // Any exception, such as a NumberFormatException from a non-numeric saving, stops
            // rendering partway and is only logged.
            Log.d("Exception Saving ", e.getMessage());
        }
    }


}
