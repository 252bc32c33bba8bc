/*
 * Observes savings responses for a year, a month or yesterday and turns them into a bar chart and
 * summary texts on SavingDetails, with mode choosing which response type the value is cast to.
 * Each branch dismisses the shared progress dialog and calls resetChart on a null value, a status
 * other than 200 or empty savings. The month branch hands its list to renderChart. The year and
 * yesterday branches build entries and labels themselves, fill the total texts, and then either
 * create a fresh data set with its axis formatter or pass the entries to the existing set. Because
 * labels lives on SavingDetails, it is cleared before each rebuild.
 */
package app.overview.dialogs;

import android.app.ProgressDialog;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.slider.SliderViewHelper;

import com.mitalio.connect.activity.Overview.SavingDetails;
import com.mitalio.connect.model.response.SavingMonthResponse;
import com.mitalio.connect.model.response.SavingYearResponse;
import com.mitalio.connect.model.response.SavingsYearItem;
import com.mitalio.connect.model.response.YestSavingData;
import com.mitalio.connect.model.response.YestordaySavingResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class SavingCallback implements Observer {
    // 0 handles year data, 1 month data, anything else yesterday's data
    public final int mode;
    public final SavingDetails details;
    public final ProgressDialog progressDialog;

    /**
     * All three cases store the same two references; only mode changes what onChanged does.
     */
    public SavingCallback(SavingDetails details, ProgressDialog progressDialog, int mode) {
        int i = mode;
        this.mode = i;
        switch (i) {
            case 0:
                this.details = details;
                this.progressDialog = progressDialog;
                return;
            case 1:
                this.details = details;
                this.progressDialog = progressDialog;
                return;
            default:
                this.details = details;
                this.progressDialog = progressDialog;
                return;
        }
    }

    /**
     * A value of the wrong type makes the cast throw before any dialog is dismissed.
     */
    @Override
    public final void onChanged(Object savingYearResponse) {
        switch (this.mode) {
            case 0:
                SavingYearResponse response3 = (SavingYearResponse) savingYearResponse;
                if (response3 != null) {
                    this.progressDialog.dismiss();
                    // Only status 200 counts as success; any other status resets the chart.
                    if (response3.getStatus() == 200) {
                        // getData() and getSavings() run before the try below, so an exception
                        // thrown by them is not caught in this method.
                        if (response3.getData().getSavings().isEmpty()) {
                            this.details.resetChart();
                            return;
                        }
                        this.details.barChart.invalidate();
                        this.details.barChart.d();
                        List<SavingsYearItem> savingData = response3.getData().getSavings();
                        Double max = Double.valueOf(0.0d);
                        try {
                            if (!savingData.isEmpty()) {
                                List<Y1.c_2> entry1 = new ArrayList<>();
                                List<Y1.c_2> yearlist = entry1;
                                this.details.labels.clear();
                                // Worked example: savings "12.6", "null" and "7.4" give bars 12.6,
                                // 0 and 7.4, total 13 + 7 = 20 since each value is rounded before
                                // adding, average 20 / 3 = 6 by integer division, and max 12.6
                                // with that entry's month.
                                int total = 0;
                                int i = 0;
                                while (i < savingData.size()) {
                                    // The text "null" and the empty string both become a zero bar
                                    // that adds nothing to total or max; they still get a month
                                    // label below, keeping labels aligned with bar indexes.
                                    if (savingData.get(i).getSaving().equals("null") || savingData.get(i).getSaving().isEmpty()) {
                                        yearlist.add(new Y1.c_2((float) i, Float.parseFloat("0.0")));
                                    } else {
                                        // Float.parseFloat throws NumberFormatException on other
                                        // non-numeric text; the catch below logs it and resets
                                        // the chart.
                                        yearlist.add(new Y1.c_2((float) i, Float.parseFloat(savingData.get(i).getSaving())));
                                        Double d = Double.valueOf(savingData.get(i).getSaving());
                                        total += (int) Math.round(d.doubleValue());
                                        // Strict less-than keeps the first month when two values
                                        // tie. The max starts at 0, so if no saving is above zero,
                                        // maxText and maxDateText are not written and keep what
                                        // they showed before.
                                        if (max.doubleValue() < d.doubleValue()) {
                                            max = d;
                                            // String.format uses the default locale, so the
                                            // decimal separator can be a comma on some devices.
                                            this.details.maxText.setText(String.format("%.2f", new Object[]{d}));
                                            this.details.maxDateText.setText(SliderViewHelper.formatMonth(savingData.get(i).getMonth()));
                                        }
                                    }
                                    this.details.labels.add(SliderViewHelper.formatMonth(savingData.get(i).getMonth()));
                                    i++;
                                }
                                this.details.totalText.setText("" + total);
                                this.details.summaryText.setText("Your Savings is " + total + " Rupees");
                                // The divisor counts every element, including those shown as zero
                                // bars, so they lower the average.
                                this.details.averageText.setText("" + (total / savingData.size()));
                                // A fresh data set is built only when the chart has no data or c()
                                // on it is not above zero; otherwise the existing set is updated
                                // at the end of this block.
                                if (this.details.barChart.getData() == null || ((Y1.a_2) this.details.barChart.getData()).c() <= 0) {
                                    Y1.e_2 set1 = new Y1.b_2(yearlist);
                                    set1.j(this.details.barChart.getContext().getColor(2131100374));
                                    set1.j = false;
                                    set1.k(10.0f);
                                    set1.b = Collections.singletonList(Integer.valueOf(this.details.barChart.getContext().getColor(2131100374)));
                                    ArrayList dataSets = new ArrayList<>();
                                    dataSets.add(set1);
                                    Y1.a_2 barData = new Y1.a_2(dataSets);
                                    this.details.barChart.setData(barData);
                                    barData.j = 0.4f;
                                    // Limits the visible x range to five units, which is five bars
                                    // since entries are spaced one apart.
                                    this.details.barChart.setVisibleXRangeMaximum(5.0f);
                                    this.details.barChart.m(0.0f);
                                    this.details.barChart.setFitBars(true);
                                    this.details.barChart.getAxisLeft().e();
                                    X1.a_2 xAxis = this.details.barChart.getXAxis();
                                    xAxis.f();
                                    xAxis.q = true;
                                    xAxis.f = new Z1.c_2(this.details.labels);
                                    // This loop inverts j on every data set; the set built here
                                    // was given j = false, so it ends with j true.
                                    for (Object dataSet : ((Y1.a_2) this.details.barChart.getData()).i) {
                                        Y1.e_2 set = (Y1.e_2) dataSet;
                                        set.j = !set.j;
                                    }
                                    this.details.barChart.invalidate();
                                    return;
                                }
                                ((Y1.b_2) ((Y1.a_2) this.details.barChart.getData()).b(0)).l(yearlist);
                                ((Y1.a_2) this.details.barChart.getData()).a();
                                // Existing-data path: the first set from b(0) is passed the new
                                // entries through l, then a() is called on the data and g() on the
                                // chart; colour, width and axis formatter are not set again.
                                this.details.barChart.g();
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            this.details.resetChart();
                            Log.d("Exception Saving ", e.getMessage());
                            return;
                        }
                    } else {
                        this.details.resetChart();
                        return;
                    }
                } else {
                    this.details.resetChart();
                    this.progressDialog.dismiss();
                    return;
                }
            case 1:
                // Month branch: drawing is left to renderChart; any exception there or from the
                // getters inside the try resets the chart.
                SavingMonthResponse response2 = (SavingMonthResponse) savingYearResponse;
                if (response2 != null) {
                    this.progressDialog.dismiss();
                    try {
                        if (response2.getStatus() == 200) {
                            if (response2.getData().getSavings().isEmpty()) {
                                this.details.resetChart();
                                return;
                            }
                            this.details.barChart.invalidate();
                            this.details.barChart.d();
                            this.details.renderChart(response2.getData().getSavings());
                            return;
                        }
                        this.details.resetChart();
                        return;
                    } catch (Exception e2) {
                        this.details.resetChart();
                        Log.d("Exception", e2.getMessage());
                        return;
                    }
                } else {
                    this.progressDialog.dismiss();
                    this.details.resetChart();
                    return;
                }
            default:
                // Yesterday branch: the single saving value becomes one bar at x = 0, labelled
                // with its date.
                YestordaySavingResponse savingResponse = (YestordaySavingResponse) savingYearResponse;
                if (savingResponse != null) {
                    this.progressDialog.dismiss();
                    if (savingResponse.getStatus() == 200) {
                        if (savingResponse.getData().getSaving().isEmpty()) {
                            this.details.resetChart();
                            return;
                        }
                        this.details.barChart.invalidate();
                        this.details.barChart.d();
                        YestSavingData dayList = savingResponse.getData();
                        List<Y1.c_2> barEntries1 = new ArrayList<>();
                        List<Y1.c_2> daylist = barEntries1;
                        this.details.labels.clear();
                        int total2 = 0;
                        // The text "null" shows "No Data Found" instead of resetting, leaving
                        // entries and labels empty and the totals at 0, and the chart code below
                        // still runs with that empty list.
                        if (dayList.getSaving().equals("null")) {
                            this.details.barChart.invalidate();
                            this.details.barChart.d();
                            this.details.barChart.setNoDataText("No Data Found");
                        } else {
                            try {
                                // Only this parse is guarded; on a NumberFormatException the chart
                                // is reset and the method returns before any text is set.
                                daylist.add(new Y1.c_2(0.0f, Float.parseFloat(dayList.getSaving())));
                            } catch (NumberFormatException e3) {
                                this.details.resetChart();
                                Log.d("Exception", e3.getMessage());
                                return;
                            }
                            // The date is given in seconds
                            String month = new SimpleDateFormat("dd-MMM").format(new Date(dayList.getDate() * 1000L));
                            // Example: saving "45.5" gives a bar of 45.5 and total2 46, since
                            // Math.round rounds half up, shown as "Yesterday Savings is 46
                            // Rupees".
                            total2 = (int) Math.round(Double.valueOf(dayList.getSaving()).doubleValue());
                            // The label was formatted with the default locale and time zone, so
                            // the same timestamp can show a different day on devices in other
                            // zones.
                            this.details.labels.add(month);
                        }
                        this.details.totalText.setText("" + total2);
                        this.details.summaryText.setText("Yesterday Savings is " + total2 + " Rupees");
                        // Same build-or-update choice as in the year branch: build a fresh set
                        // when the chart has no data or c() is not above zero.
                        if (this.details.barChart.getData() == null || ((Y1.a_2) this.details.barChart.getData()).c() <= 0) {
                            Y1.e_2 set12 = new Y1.b_2(barEntries1);
                            set12.j(this.details.barChart.getContext().getColor(2131100374));
                            set12.j = false;
                            set12.k(10.0f);
                            set12.b = Collections.singletonList(Integer.valueOf(this.details.barChart.getContext().getColor(2131100374)));
                            ArrayList dataSets2 = new ArrayList<>();
                            dataSets2.add(set12);
                            Y1.a_2 barData2 = new Y1.a_2(dataSets2);
                            this.details.barChart.setData(barData2);
                            barData2.j = 0.4f;
                            // Only one bar exists here, so the five-unit visible range shows it
                            // with room to spare.
                            this.details.barChart.setVisibleXRangeMaximum(5.0f);
                            this.details.barChart.m(0.0f);
                            this.details.barChart.setFitBars(true);
                            this.details.barChart.getAxisLeft().e();
                            X1.a_2 xAxis2 = this.details.barChart.getXAxis();
                            xAxis2.f();
                            xAxis2.q = true;
                            xAxis2.f = new Z1.c_2(this.details.labels);
                            for (Object dataSet2 : ((Y1.a_2) this.details.barChart.getData()).i) {
                                Y1.e_2 set2 = (Y1.e_2) dataSet2;
                                set2.j = !set2.j;
                            }
                            this.details.barChart.invalidate();
                            return;
                        }
                        ((Y1.b_2) ((Y1.a_2) this.details.barChart.getData()).b(0)).l(daylist);
                        ((Y1.a_2) this.details.barChart.getData()).a();
                        // Existing-data path: the entries are passed to the first set through l,
                        // then a() and g() are called; the labels list was already replaced above.
                        this.details.barChart.g();
                        return;
                    } else {
                        this.details.resetChart();
                        return;
                    }
                } else {
                    this.progressDialog.dismiss();
                    this.details.resetChart();
                    return;
                }
        }
    }
}
