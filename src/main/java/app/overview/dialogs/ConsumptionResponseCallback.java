/*
 * Receives the result of a consumption request and renders it on the HomeConsumptionDetails
 * screen. The type fixed at construction picks the branch: 0 expects a HomeConsumptionResponse and
 * fills lineChart, 1 expects a HomeConsumptionResponseYear and fills barChart plus four summary
 * texts, and any other value expects a HomeConsumptionDetailsResponse and does the same with
 * per-day figures. Each path dismisses the progress dialog before touching a chart. A null
 * response, a status other than 200, an empty consumption list or any exception inside the try all
 * end the same way: the chart is invalidated and shows a no-data message in one fixed color.
 */
package app.overview.dialogs;

import android.app.ProgressDialog;
import android.graphics.Matrix;

import androidx.lifecycle.B_2;

import app.slider.SliderViewHelper;

import chartview.ViewportState;

import com.github.mikephil.charting.charts.BarChart;
import com.mitalio.connect.activity.Overview.HomeConsumptionDetails;
import com.mitalio.connect.model.response.HomeConsumptionDetailsResponse;
import com.mitalio.connect.model.response.HomeConsumptionResponse;
import com.mitalio.connect.model.response.HomeConsumptionResponseYear;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The caller must pair type with the response class it delivers. The cast at the top of each
 * branch runs outside the try, so a mismatch throws ClassCastException and leaves the progress
 * dialog showing.
 */
public final class ConsumptionResponseCallback implements B_2 {
    /**
     * Selects the branch in a: 0, 1, or anything else for the per-day view. The field is final, so
     * the branch never changes after construction.
     */
    public final int type;
    /**
     * The screen whose charts and text views are written and whose resources supply the no-data
     * color.
     */
    public final HomeConsumptionDetails details;
    /**
     * Dismissed exactly once per call to a, on every path that gets past the cast.
     */
    public final ProgressDialog dialog;

    public ConsumptionResponseCallback(
            HomeConsumptionDetails homeConsumptionDetails, ProgressDialog progressDialog, int i) {
        this.type = i;
        this.details = homeConsumptionDetails;
        this.dialog = progressDialog;
    }

    /**
     * obj may be null, which is handled as a no-data result rather than as an error. Every branch
     * returns explicitly, so no case falls through into the next.
     */
    @Override // androidx.lifecycle.B_2
    public final void a(Object obj) {
        int defaultValue = HomeConsumptionDetails.DEFAULT_VALUE;
        final ProgressDialog progressDialog = this.dialog;
        final HomeConsumptionDetails homeConsumptionDetails = this.details;
        switch (this.type) {
            case 0:
                HomeConsumptionResponse homeConsumptionResponse = (HomeConsumptionResponse) obj;
                // The dialog is dismissed before the try, so a failure while reading the response
                // still leaves it closed.
                if (homeConsumptionResponse != null) {
                    progressDialog.dismiss();
                    try {
                        // Only exactly 200 counts as success. Any other status, including other
                        // 2xx codes, shows the no-data message.
                        if (homeConsumptionResponse.getStatus() == 200) {
                            // If getData() returns null, the NullPointerException lands in the
                            // catch below and gives the same no-data result.
                            if (homeConsumptionResponse.getData().getConsumption().isEmpty()) {
                                homeConsumptionDetails.lineChart.invalidate();
                                homeConsumptionDetails.lineChart.d();
                                homeConsumptionDetails.lineChart.setNoDataTextColor(
                                        homeConsumptionDetails.getResources().getColor(2131100374));
                                homeConsumptionDetails.lineChart.setNoDataText("No data found try after sometime");
                                return;
                            }
                            homeConsumptionDetails.lineChart.invalidate();
                            homeConsumptionDetails.lineChart.d();
                            // On success the daily data goes to showDailyChart after the same
                            // invalidate and d calls that the no-data paths use.
                            homeConsumptionDetails.showDailyChart(homeConsumptionResponse.getData());
                            return;
                        }
                        homeConsumptionDetails.lineChart.invalidate();
                        homeConsumptionDetails.lineChart.d();
                        homeConsumptionDetails.lineChart.setNoDataTextColor(
                                        homeConsumptionDetails.getResources().getColor(2131100374));
                        homeConsumptionDetails.lineChart.setNoDataText("No data found try after sometime");
                        return;
                    } catch (Exception e) {
                        homeConsumptionDetails.lineChart.invalidate();
                        homeConsumptionDetails.lineChart.d();
                        homeConsumptionDetails.lineChart.setNoDataTextColor(
                                        homeConsumptionDetails.getResources().getColor(2131100374));
                        homeConsumptionDetails.lineChart.setNoDataText("No data found try after sometime");
                        return;
                    }
                }
                // A null obj reaches this point, and the dialog is still dismissed so it does not
                // stay open when no response arrives.
                progressDialog.dismiss();
                homeConsumptionDetails.lineChart.invalidate();
                homeConsumptionDetails.lineChart.d();
                homeConsumptionDetails.lineChart.setNoDataTextColor(
                                homeConsumptionDetails.getResources().getColor(2131100374));
                homeConsumptionDetails.lineChart.setNoDataText("No data found try after sometime");
                return;
            case 1:
                // The yearly branch keeps the same success and fallback rules as above, but works
                // on barChart and fills the summary texts after the chart.
                HomeConsumptionResponseYear homeConsumptionResponseYear = (HomeConsumptionResponseYear) obj;
                if (homeConsumptionResponseYear != null) {
                    progressDialog.dismiss();
                    try {
                        if (homeConsumptionResponseYear.getStatus() == 200) {
                            if (homeConsumptionResponseYear.getData().getConsumptions().isEmpty()) {
                                homeConsumptionDetails.barChart.invalidate();
                                homeConsumptionDetails.barChart.d();
                                homeConsumptionDetails.barChart.setNoDataTextColor(
                                        homeConsumptionDetails.getResources().getColor(2131100374));
                                homeConsumptionDetails.barChart.setNoDataText("No data found try after sometime");
                                return;
                            }
                            // Integer.parseInt throws on a month value that is not numeric. It runs
                            // before the chart is drawn, so the catch block's no-data text shows.
                            String maxMonthValue = homeConsumptionResponseYear.getData().getMaxMonthConsumptionEntryValue();
                            int maxMonth = Integer.parseInt(homeConsumptionResponseYear.getData().getMaxMonthOfConsumption());
                            homeConsumptionDetails.barChart.invalidate();
                            homeConsumptionDetails.barChart.d();
                            // maxMonth is parsed before showYearChart, so a bad month leaves the
                            // chart undrawn. The texts are set only after the chart call returns.
                            homeConsumptionDetails.showYearChart(homeConsumptionResponseYear.getData().getConsumptions());
                            // This skips both a null reference and the literal string "null".
                            if (maxMonthValue != null && !maxMonthValue.equals("null")) {
                                homeConsumptionDetails.averageValueText.setText(maxMonthValue + " kWh");
                            }
                            // formatMonth receives the parsed integer; for example, "3" reaches it
                            // as 3.
                            homeConsumptionDetails.extraValueText.setText(SliderViewHelper.formatMonth(maxMonth));
                            // Both totals are concatenated with " kWh" as returned, with no null
                            // check, so a null value shows as the text null kWh.
                            homeConsumptionDetails.totalValueText.setText(homeConsumptionResponseYear.getData().getYearAvgConsumption() + " kWh");
                            homeConsumptionDetails.valueText.setText(homeConsumptionResponseYear.getData().getYearSumConsumption() + " kWh");
                            return;
                        }
                        homeConsumptionDetails.barChart.invalidate();
                        homeConsumptionDetails.barChart.d();
                        homeConsumptionDetails.barChart.setNoDataTextColor(
                                        homeConsumptionDetails.getResources().getColor(2131100374));
                        homeConsumptionDetails.barChart.setNoDataText("No data found try after sometime");
                        return;
                    } catch (Exception e) {
                        homeConsumptionDetails.barChart.invalidate();
                        homeConsumptionDetails.barChart.d();
                        homeConsumptionDetails.barChart.setNoDataTextColor(
                                        homeConsumptionDetails.getResources().getColor(2131100374));
                        homeConsumptionDetails.barChart.setNoDataText("No data found try after sometime");
                        return;
                    }
                }
                progressDialog.dismiss();
                homeConsumptionDetails.barChart.invalidate();
                homeConsumptionDetails.barChart.d();
                // Here the text is set before the color, the opposite order from the other paths;
                // both orders end with the same message and color.
                homeConsumptionDetails.barChart.setNoDataText("No data found try after sometime");
                homeConsumptionDetails.barChart.setNoDataTextColor(
                                homeConsumptionDetails.getResources().getColor(2131100374));
                return;
            default:
                // Per-day branch, taken for any type other than 0 and 1.
                HomeConsumptionDetailsResponse homeConsumptionDetailsResponse = (HomeConsumptionDetailsResponse) obj;
                if (homeConsumptionDetailsResponse != null) {
                    progressDialog.dismiss();
                    try {
                        if (homeConsumptionDetailsResponse.getStatus() == 200) {
                            if (homeConsumptionDetailsResponse.getData().getConsumptions().isEmpty()) {
                                homeConsumptionDetails.barChart.invalidate();
                                homeConsumptionDetails.barChart.d();
                                homeConsumptionDetails.barChart.setNoDataTextColor(
                                        homeConsumptionDetails.getResources().getColor(2131100374));
                                homeConsumptionDetails.barChart.setNoDataText("No data found try after sometime");
                                return;
                            }
                            homeConsumptionDetails.barChart.invalidate();
                            // Before drawing, the chart's t0 matrix is reset, loaded from the
                            // viewport's matrix and passed back through applyMatrix, then c and
                            // postInvalidate run on the chart.
                            BarChart chart = homeConsumptionDetails.barChart;
                            Matrix matrix = chart.t0;
                            ViewportState viewport = chart.D;
                            matrix.reset();
                            matrix.set(viewport.matrix);
                            // A scale of 1.0 on both axes leaves every entry unchanged, so
                            // applyMatrix receives the viewport's current values.
                            matrix.postScale(1.0f, 1.0f, 0.0f, 0.0f);
                            viewport.applyMatrix(matrix, chart, false);
                            chart.c();
                            chart.postInvalidate();
                            homeConsumptionDetails.barChart.d();
                            homeConsumptionDetails.showMonthChart(homeConsumptionDetailsResponse.getData().getConsumptions());
                            // The max-day timestamp arrives in seconds and is multiplied by 1000
                            // because Date takes milliseconds; for example, 1,700,000,000 becomes
                            // 1,700,000,000,000.
                            Date date = new Date(homeConsumptionDetailsResponse.getData().getMaxDayConsumptionEntryTimeStamp().longValue() * 1000);
                            // Both formats use the device's default locale and time zone, so the
                            // day and month shown follow local time.
                            DateFormat dayFormat = new SimpleDateFormat("d");
                            DateFormat monthFormat = new SimpleDateFormat("MMM");
                            homeConsumptionDetails.averageValueText.setText(homeConsumptionDetailsResponse.getData().getMaxDayConsumptionEntryValue() + " kWh");
                            String day = dayFormat.format(date);
                            // Pattern d gives the day without padding, so parseInt gets for
                            // example "7". The label is that number, its ordinal suffix, a space
                            // and the short month name from MMM.
                            homeConsumptionDetails.extraValueText.setText(day + SliderViewHelper.ordinalSuffix(Integer.parseInt(day)) + " " + monthFormat.format(date));
                            // totalValueText gets the range average and valueText the range sum,
                            // the same split the yearly branch uses for these two views.
                            homeConsumptionDetails.totalValueText.setText(homeConsumptionDetailsResponse.getData().getDateRangeAvgConsumptions() + " kWh");
                            homeConsumptionDetails.valueText.setText(homeConsumptionDetailsResponse.getData().getDateRangeSumConsumptions() + " kWh");
                            return;
                        }
                        homeConsumptionDetails.barChart.invalidate();
                        homeConsumptionDetails.barChart.d();
                        homeConsumptionDetails.barChart.setNoDataTextColor(
                                        homeConsumptionDetails.getResources().getColor(2131100374));
                        homeConsumptionDetails.barChart.setNoDataText("No data found try after sometime");
                        return;
                    } catch (Exception e) {
                        homeConsumptionDetails.barChart.invalidate();
                        homeConsumptionDetails.barChart.d();
                        homeConsumptionDetails.barChart.setNoDataTextColor(
                                        homeConsumptionDetails.getResources().getColor(2131100374));
                        homeConsumptionDetails.barChart.setNoDataText("No data found try after sometime");
                        return;
                    }
                }
                progressDialog.dismiss();
                homeConsumptionDetails.barChart.invalidate();
                homeConsumptionDetails.barChart.d();
                homeConsumptionDetails.barChart.setNoDataTextColor(
                                homeConsumptionDetails.getResources().getColor(2131100374));
                homeConsumptionDetails.barChart.setNoDataText("No data found try after sometime");
                return;
        }
    }
}
