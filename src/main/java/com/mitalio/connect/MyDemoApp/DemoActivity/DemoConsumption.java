/*
 * Demo consumption screen that fills a bar chart with random values and switches between day,
 * week, month and year views through four tab text views. The day view is loadHourlyData, which
 * runs from onCreate and from the day tab. The week and month tabs open a
 * FieldHidingDatePickerDialog limited to the last twelve months, and the date the user picks goes
 * to a listener that holds this activity. The year tab opens a dialog with start and end date
 * fields. populateMonth is static: it writes a month's bounds in seconds into startTime and
 * endTime, then draws ten random bars. Both chart filling paths reuse the chart's existing data
 * set when there is one, and otherwise build and style a new BarData.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.base.ClickHandler;

import app.ui.RangeDateSetListener;
import app.ui.YearDateSetListener;
import app.ui.DatePickerClickListener;
import app.ui.DialogDismissListener;
import app.ui.MultiActionClickListener;
import app.ui.FieldHidingDatePickerDialog;

import util.ResponseLogger;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

public class DemoConsumption extends AppCompatActivity implements View.OnClickListener {
  public BarChart barChart;
  
  public TextView dateText;
  
  public SimpleDateFormat dateFormat;
  
  public TextView dayTab;
  
  public LineChart lineChart;
  
  public TextView monthTab;
  
  public TextView totalText;
  
  public TextView weekTab;
  
  public TextView yearTab;
  
  public TextView titleText;
  
  public ImageView backButton;
  
  /**
   * startTime and endTime are seconds since the epoch, set by populateMonth and reset to null by
   * loadHourlyData.
   */
  public Long startTime = null;
  
  public Long endTime = null;
  
  /**
   * Holds the x-axis labels from the last fill. Both filling paths clear it first, so labels never
   * pile up across calls.
   */
  public final ArrayList xLabels = new ArrayList();
  
  /**
   * month is 1-based (1 is January), which is why 1 is subtracted for Calendar's 0-based MONTH
   * field. A null month or year throws NullPointerException when it is unboxed.
   */
  public static void populateMonth(DemoConsumption consumption, Integer month, Integer year) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.MONTH, month.intValue() - 1);
    calendar.set(Calendar.YEAR, year.intValue());
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    // The day is set first to the month's first day and then to its last, for example 28 or 29 in
    // February.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
    Date firstDate = calendar.getTime();
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    Date lastDate = calendar.getTime();
    // Both dates fall at 00:00:00 of their day, since the hour, minute and second were zeroed.
    // endTime therefore marks the start of the last day, and dividing by 1000 turns milliseconds
    // into seconds.
    consumption.startTime = Long.valueOf(firstDate.getTime() / 1000L);
    consumption.endTime = Long.valueOf(lastDate.getTime() / 1000L);
    ArrayList<BarEntry> entries = new ArrayList();
    Double total = Double.valueOf(0.0D);
    ArrayList<String> labels = consumption.xLabels;
    labels.clear();
    // Draws ten bars at x 0 to 9, each with a random value from 50 to 99 because nextInt's upper
    // bound is exclusive. The index is incremented inside the label expression, which makes the
    // labels "1" to "10" and also moves the loop forward.
    for (int index = 0; index < 10; ) {
      int value = ThreadLocalRandom.current().nextInt(50, 100);
      entries.add(new BarEntry(index, value));
      labels.add("" + ++index);
      total = Double.valueOf(total.doubleValue() + value);
    } 
    // total is added up as a double but shown as an int. For example, a sum of 742.0 is shown as
    // "742 kWh".
    consumption.totalText.setText(Integer.valueOf(total.intValue()) + " kWh");
    // If the chart already has data and its c() is positive, the first data set from b(0) is given
    // the new entries through l(entries), and then a() and g() are called. Otherwise a new
    // BarDataSet and BarData are built, styled and set on the chart.
    if (consumption.barChart.getData() != null && ((BarData)consumption.barChart.getData()).c() > 0) {
      ((BarDataSet)((BarData)consumption.barChart.getData()).b(0)).l(entries);
      ((BarData)consumption.barChart.getData()).a();
      consumption.barChart.g();
    } else {
      BarDataSet barDataSet = new BarDataSet(entries);
      barDataSet.j(consumption.barChart.getContext().getColor(2131100374));
      barDataSet.j = false;
      barDataSet.b = Collections.singletonList(Integer.valueOf(consumption.barChart.getContext().getColor(2131100374)));
      ArrayList dataSets = new ArrayList();
      dataSets.add(barDataSet);
      BarData barData = new BarData(dataSets);
      consumption.barChart.setData(barData);
      barData.j = 0.4F;
      consumption.barChart.setFitBars(true);
      AxisBase xAxis = consumption.barChart.getXAxis();
      xAxis.f();
      xAxis.q = true;
      // The formatter is built from the labels filled just above, so each bar at index i is
      // labelled with labels.get(i).
      xAxis.f = new IndexAxisValueFormatter(labels);
      Iterator<BaseDataSet> iterator = ((BarData)consumption.barChart.getData()).i.iterator();
      while (iterator.hasNext()) {
        BaseDataSet dataSet = iterator.next();
        // Flips j on every data set. The only set here had j set to false above, so it ends up
        // true.
        dataSet.j ^= true;
      } 
      consumption.barChart.invalidate();
    } 
    Log.e("DateFirstLast", consumption.startTime + " " + consumption.endTime);
  }
  
  /**
   * Acts on the clicked view's id. The back id calls onBackPressed, and the four tab ids each run
   * their own branch; any other id does nothing.
   */
  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == 2131362373) {
      super.onBackPressed();
      return;
    } 
    // Each "id !=" test falls through to its else for the matching tab. The yearTab id is handled
    // in the outermost else, the dayTab id in the next one, the weekTab id in the innermost else,
    // and the monthTab id in the equality check.
    if (id != 2131361891) {
      if (id != 2131361922) {
        if (id != 2131362115) {
          // monthTab: opens a picker whose listener is a YearDateSetListener and whose last
          // argument is 1, and it uses the same title as the week picker.
          if (id == 2131362423) {
            this.barChart.invalidate();
            this.barChart.d();
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            new SimpleDateFormat("MM/yyyy");
            SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            // year, month and day are read before calendar.add runs. The picker therefore opens on
            // today, the maximum date is now, and the minimum date is the same day twelve months
            // earlier.
            FieldHidingDatePickerDialog datePickerDialog = new FieldHidingDatePickerDialog(this, this, new YearDateSetListener(this, calendar, yearFormat, monthFormat, 0), year, month, day, 1);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            calendar.add(Calendar.MONTH, -12);
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            datePickerDialog.setTitle("Select month");
            datePickerDialog.show();
            // The tab colours follow one pattern in every branch: the chosen tab gets one colour
            // resource and the other three get another.
            this.dayTab.setTextColor(getResources().getColor(2131100366));
            this.weekTab.setTextColor(getResources().getColor(2131100366));
            this.monthTab.setTextColor(getResources().getColor(2131099686));
            this.yearTab.setTextColor(getResources().getColor(2131100366));
          } 
        } else {
          // weekTab: sets up the same picker as the monthTab, but with a RangeDateSetListener that
          // also receives an MM/yyyy formatter, and with a last argument of 0.
          this.barChart.invalidate();
          this.barChart.d();
          Calendar calendar = Calendar.getInstance();
          int year = calendar.get(Calendar.YEAR);
          int month = calendar.get(Calendar.MONTH);
          int day = calendar.get(Calendar.DAY_OF_MONTH);
          SimpleDateFormat monthYearFormat = new SimpleDateFormat("MM/yyyy");
          SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
          SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
          RangeDateSetListener rangeDateSetListener = new RangeDateSetListener(this, calendar, monthYearFormat, monthFormat, yearFormat, 0);
          FieldHidingDatePickerDialog datePickerDialog = new FieldHidingDatePickerDialog(this, this, rangeDateSetListener, year, month, day, 0);
          datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
          // calendar moves back twelve months only after the picker was built from today's fields,
          // and the new value is used just for the minimum date.
          calendar.add(Calendar.MONTH, -12);
          datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
          datePickerDialog.setTitle("Select month");
          datePickerDialog.show();
          this.dayTab.setTextColor(getResources().getColor(2131100366));
          this.weekTab.setTextColor(getResources().getColor(2131099686));
          this.monthTab.setTextColor(getResources().getColor(2131100366));
          this.yearTab.setTextColor(getResources().getColor(2131100366));
        } 
      } else {
        // dayTab: redraws the day view.
        loadHourlyData();
      } 
    } else {
      // yearTab: builds a dialog with start and end date fields. Each field opens a picker through
      // a DatePickerClickListener (0 for start, 1 for end). The close text dismisses the dialog,
      // and the submit button is handled by MultiActionClickListener, which gets both fields and
      // the dialog.
      this.barChart.invalidate();
      this.barChart.d();
      this.dayTab.setTextColor(getResources().getColor(2131100366));
      this.weekTab.setTextColor(getResources().getColor(2131100366));
      this.monthTab.setTextColor(getResources().getColor(2131100366));
      this.yearTab.setTextColor(getResources().getColor(2131099686));
      Dialog dialog = new Dialog(this);
      ResponseLogger.prepareDialog(0, dialog.getWindow(), dialog, false, false);
      TextView closeText = (TextView)ResponseLogger.findDialogView(dialog, 1, 2131558499, 2131361868);
      AppCompatButton submitButton = (AppCompatButton)dialog.findViewById(2131361989);
      TextView startDateText = (TextView)dialog.findViewById(2131361992);
      TextView endDateText = (TextView)dialog.findViewById(2131362361);
      startDateText.setOnClickListener(new DatePickerClickListener(this, startDateText, 0));
      endDateText.setOnClickListener(new DatePickerClickListener(this, endDateText, 1));
      closeText.setOnClickListener(new DialogDismissListener(dialog, 0));
      submitButton.setOnClickListener(new MultiActionClickListener(startDateText, endDateText, dialog));
      dialog.show();
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog fills the width and fits its
      // content in height. This call comes after show().
      dialog.getWindow().setLayout(-1, -2);
    } 
  }
  
  /**
   * Sets up both charts once and then draws the day view. The views must be looked up before
   * loadHourlyData runs, because it reads barChart, dateText, totalText and all four tabs.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558448);
    this.titleText = findViewById(2131362376);
    this.backButton = findViewById(2131362373);
    this.titleText.setText("Consumption ");
    this.dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    this.backButton.setOnClickListener(this);
    this.barChart = findViewById(2131362025);
    this.lineChart = findViewById(2131362026);
    this.dayTab = findViewById(2131361922);
    this.weekTab = findViewById(2131362115);
    this.monthTab = findViewById(2131362423);
    this.yearTab = findViewById(2131361891);
    this.totalText = findViewById(2131362377);
    this.dateText = findViewById(2131361877);
    this.dayTab.setOnClickListener(this);
    this.weekTab.setOnClickListener(this);
    this.monthTab.setOnClickListener(this);
    this.yearTab.setOnClickListener(this);
    this.barChart.getDescription().a = false;
    this.barChart.setDrawBarShadow(false);
    this.barChart.setDrawGridBackground(false);
    this.barChart.getXAxis().s = false;
    this.barChart.getAxisLeft().s = true;
    this.barChart.getAxisRight().s = false;
    this.barChart.getAxisRight().a = false;
    this.barChart.getAxisLeft().a = true;
    this.barChart.getXAxis().e = this.barChart.getContext().getColor(2131100374);
    this.barChart.getAxisLeft().e = this.barChart.getContext().getColor(2131100374);
    this.barChart.b();
    this.barChart.getLegend().a = false;
    this.barChart.getAxisRight().u = false;
    this.barChart.getAxisLeft().u = true;
    this.barChart.getXAxis().a = true;
    // Both charts put their x axis at the bottom, using this one value.
    XAxis.XAxisPosition xAxisPosition = XAxis.XAxisPosition.BOTTOM;
    this.barChart.getXAxis().G = xAxisPosition;
    this.barChart.setNoDataTextColor(getResources().getColor(2131100374));
    this.barChart.setNoDataText("No data found try after sometime");
    this.barChart.invalidate();
    this.lineChart.setDrawGridBackground(false);
    this.lineChart.getXAxis().e = this.lineChart.getContext().getColor(2131100374);
    this.lineChart.getAxisLeft().e = this.lineChart.getContext().getColor(2131100374);
    this.lineChart.getXAxis().s = false;
    this.lineChart.getAxisLeft().s = true;
    this.lineChart.getAxisRight().s = false;
    this.lineChart.getAxisRight().a = false;
    this.lineChart.getAxisLeft().a = true;
    this.lineChart.getXAxis().a = false;
    XAxis xAxis = this.lineChart.getXAxis();
    xAxis.f();
    xAxis.v = true;
    xAxis.a = true;
    xAxis.s = false;
    xAxis.u = true;
    // The line chart's x axis is given g(5) here and the bar chart's is not; only lineChart's axis
    // gets these settings.
    xAxis.g(5);
    xAxis.G = xAxisPosition;
    this.lineChart.getLegend().a = false;
    this.lineChart.getDescription().a = false;
    this.lineChart.invalidate();
    loadHourlyData();
    TextView textView = findViewById(2131361929);
    textView.setVisibility(View.VISIBLE);
    // This extra text view is made visible and its taps go to ClickHandler with argument 3 and
    // this activity.
    textView.setOnClickListener(new ClickHandler(3, this));
  }
  
  /**
   * Day view: sets startTime and endTime back to null, shows today's date as dd/MM/yyyy, fills 24
   * random bars with time labels and adds them up into totalText. It then hides the line chart,
   * shows the bar chart and highlights dayTab.
   */
  public final void loadHourlyData() {
    this.barChart.invalidate();
    this.barChart.d();
    Format format = new SimpleDateFormat("dd/MM/yyyy");
    Calendar calendar = Calendar.getInstance();
    // The time is set to today at 00:00:00.000.
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    Date date = calendar.getTime();
    date.getTime();
    this.startTime = null;
    this.endTime = null;
    this.dateText.setText(format.format(Long.valueOf(date.getTime())));
    this.barChart.d();
    this.barChart.invalidate();
    ArrayList<BarEntry> entries = new ArrayList();
    Double total = Double.valueOf(0.0D);
    this.xLabels.clear();
    // Labels start at hour 10 and step by 5 minutes. Each label is built after the step, and
    // minutes are not zero-padded, so the first label is "10:5", "10:55" is followed by "11:0",
    // and the 24th label is "12:0".
    int hour = 10;
    int index = 0;
    int minute = 0;
    while (index < 24) {
      // Each value is from 10 to 59, because the upper bound is exclusive.
      int value = ThreadLocalRandom.current().nextInt(10, 60);
      entries.add(new BarEntry(index, value));
      if (minute == 55) {
        hour++;
        minute = 0;
      } else {
        minute += 5;
      } 
      this.xLabels.add(hour + ":" + minute);
      total = Double.valueOf(total.doubleValue() + value);
      index++;
    } 
    this.totalText.setText(Integer.valueOf(total.intValue()) + " kWh");
    if (this.barChart.getData() != null && ((BarData)this.barChart.getData()).c() > 0) {
      ((BarDataSet)((BarData)this.barChart.getData()).b(0)).l(entries);
      ((BarData)this.barChart.getData()).a();
      this.barChart.g();
    } else {
      BarDataSet barDataSet = new BarDataSet(entries);
      barDataSet.j(this.barChart.getContext().getColor(2131100374));
      barDataSet.j = false;
      barDataSet.b = Collections.singletonList(Integer.valueOf(this.barChart.getContext().getColor(2131100374)));
      ArrayList dataSets = new ArrayList();
      dataSets.add(barDataSet);
      BarData barData = new BarData(dataSets);
      this.barChart.setData(barData);
      barData.j = 0.4F;
      // Only this path caps the visible x range at 20, so at most 20 of the 24 bars show at once.
      // It also calls m(1.0F) and leaves out setFitBars, unlike populateMonth.
      this.barChart.setVisibleXRangeMaximum(20.0F);
      this.barChart.m(1.0F);
      AxisBase xAxis = this.barChart.getXAxis();
      xAxis.f();
      xAxis.q = true;
      xAxis.f = new IndexAxisValueFormatter(this.xLabels);
      Iterator<BaseDataSet> iterator = ((BarData)this.barChart.getData()).i.iterator();
      while (iterator.hasNext()) {
        BaseDataSet dataSet = iterator.next();
        dataSet.j ^= true;
      } 
      this.barChart.invalidate();
    } 
    // Only the bar chart is shown.
    this.lineChart.setVisibility(View.GONE);
    this.barChart.setVisibility(View.VISIBLE);
    // dayTab gets the selected colour, as it does at the end of the month and year branches.
    this.dayTab.setTextColor(getResources().getColor(2131099686));
    this.weekTab.setTextColor(getResources().getColor(2131100366));
    this.monthTab.setTextColor(getResources().getColor(2131100366));
    this.yearTab.setTextColor(getResources().getColor(2131100366));
  }
}
