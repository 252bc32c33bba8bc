/*
 * Observes power-cut responses and turns each one into the state of a bar chart on
 * PowerCutDetails, with mode choosing which response type the incoming object is cast to. Every
 * branch dismisses the shared progress dialog once a value arrives, and a null value, a status
 * other than 200 or an empty data list leads to the no-data text. Month and year data are handed
 * to showMonthData or showYearData for drawing. The hourly branch builds entries, axis labels and
 * summary texts itself, then either creates a new data set or passes the entries to the existing
 * one. Because axisLabels lives on PowerCutDetails, it is cleared before each rebuild.
 */
package app.overview.dialogs;

import android.app.ProgressDialog;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.slider.SliderViewHelper;

import com.mitalio.connect.activity.Overview.PowerCutDetails;
import com.mitalio.connect.model.response.PowerCutResponse;
import com.mitalio.connect.model.response.PowerCutResponseMonth;
import com.mitalio.connect.model.response.PowerCutResponseYear;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PowerCutCallback implements Observer {
    // 0 handles month data, 1 hourly data, anything else year data
    public final int mode;
    /**
     * The activity whose chart, axisLabels list and summary text views this observer writes to.
     */
    public final PowerCutDetails details;
    /**
     * Dismissed on every path through onChanged, so a dialog shown before the request closes
     * whatever the outcome.
     */
    public final ProgressDialog progressDialog;

    /**
     * All three cases store the same two references; only mode changes what onChanged does.
     */
    public PowerCutCallback(PowerCutDetails details, ProgressDialog progressDialog, int mode) {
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
     * The value must match the mode's response type, or the cast throws ClassCastException before
     * any dialog is dismissed; null passes the cast and takes the no-data path.
     */
    @Override
    public final void onChanged(Object response) {
        switch (this.mode) {
            case 0:
                PowerCutResponseMonth responseMonth = (PowerCutResponseMonth) response;
                if (responseMonth != null) {
                    this.progressDialog.dismiss();
                    try {
                        // Only status 200 counts as success; any other status falls through to the
                        // no-data text below.
                        if (responseMonth.getStatus() == 200) {
                            // A successful response with an empty list shows the same no-data text
                            // as a failure.
                            if (responseMonth.getData().isEmpty()) {
                                this.details.barChart.invalidate();
                                this.details.barChart.d();
                                this.details.barChart.setNoDataText("No data found try after sometime");
                                return;
                            }
                            this.details.barChart.d();
                            this.details.barChart.invalidate();
                            // Drawing the month chart is left to the activity; an exception from
                            // it or from the getters above is only logged, leaving the chart in
                            // the state set by the calls before it.
                            this.details.showMonthData(responseMonth);
                            return;
                        }
                        this.details.barChart.invalidate();
                        this.details.barChart.d();
                        this.details.barChart.setNoDataText("No data found try after sometime");
                        return;
                    } catch (Exception e) {
                        Log.d("Exception ", e.toString());
                        return;
                    }
                } else {
                    this.progressDialog.dismiss();
                    this.details.barChart.invalidate();
                    this.details.barChart.d();
                    this.details.barChart.setNoDataText("No data found try after sometime");
                    return;
                }
            case 1:
                // Hourly branch: one bar per list element, placed at its list index rather than at
                // its hour.
                PowerCutResponse responseYestoday = (PowerCutResponse) response;
                if (responseYestoday != null) {
                    this.progressDialog.dismiss();
                    if (responseYestoday.getStatus() == 200) {
                        if (responseYestoday.getData().isEmpty()) {
                            this.details.barChart.invalidate();
                            this.details.barChart.d();
                            this.details.barChart.setNoDataText("No data found try after sometime");
                            return;
                        }
                        this.details.barChart.invalidate();
                        this.details.barChart.d();
                        List<Y1.c_2> entries = new ArrayList<>();
                        List<Y1.c_2> finalEntries = entries;
                        // Clearing first keeps axisLabels index-aligned with the new entries,
                        // label i belonging to the bar at x = i.
                        this.details.axisLabels.clear();
                        // Worked example: minutes 30, 95 and 10 give totalMinutes 135 and maxValue
                        // 95, shown as "2 Hours 15 minutes", "95 Min" and "3 Power Cuts".
                        int totalMinutes = 0;
                        // maxValue starts at 0, so if no element has more than zero minutes it
                        // stays 0 and shows "0 Min".
                        int maxValue = 0;
                        try {
                            for (int i = 0; i < responseYestoday.getData().size(); i++) {
                                finalEntries.add(new Y1.c_2((float) i, (float) responseYestoday.getData().get(i).getMinutes()));
                                this.details.axisLabels.add(SliderViewHelper.formatHour(responseYestoday.getData().get(i).getHour()));
                                totalMinutes += responseYestoday.getData().get(i).getMinutes();
                                if (responseYestoday.getData().get(i).getMinutes() > maxValue) {
                                    maxValue = responseYestoday.getData().get(i).getMinutes();
                                }
                            }
                            int hours = totalMinutes / 60;
                            int mints = totalMinutes % 60;
                            this.details.totalHoursText.setText(hours + " Hours " + mints + " minutes");
                            this.details.unitText.setText("Min");
                            this.details.maxDurationText.setText(maxValue + " Min");
                            this.details.countText.setText(responseYestoday.getData().size() + " Power Cuts");
                            this.details.maxDateText.setText("");
                        } catch (Exception e2) {
                            this.details.totalHoursText.setText("");
                            this.details.unitText.setText("Min");
                            this.details.maxDurationText.setText("");
                            this.details.countText.setText("");
                            this.details.maxDateText.setText("");
                        }
                        // A fresh data set is built only when the chart has no data or c() on it
                        // is not above zero; otherwise the existing set is updated at the end of
                        // this branch.
                        if (this.details.barChart.getData() == null || ((Y1.a_2) this.details.barChart.getData()).c() <= 0) {
                            // The new set is passed the same colour value twice, through j(...)
                            // and as the single element of the list b.
                            Y1.e_2 set1 = new Y1.b_2(finalEntries);
                            set1.j(this.details.barChart.getContext().getColor(2131100374));
                            set1.j = false;
                            set1.k(11.0f);
                            set1.b = Collections.singletonList(Integer.valueOf(this.details.barChart.getContext().getColor(2131100374)));
                            ArrayList dataSets = new ArrayList<>();
                            dataSets.add(set1);
                            Y1.a_2 barData = new Y1.a_2(dataSets);
                            this.details.barChart.setData(barData);
                            barData.j = 0.4f;
                            // Limits the visible x range to five units, which is five bars since
                            // entries are spaced one apart.
                            this.details.barChart.setVisibleXRangeMaximum(5.0f);
                            this.details.barChart.m(0.0f);
                            this.details.barChart.setFitBars(true);
                            this.details.barChart.getAxisLeft().e();
                            X1.a_2 xAxis = this.details.barChart.getXAxis();
                            xAxis.f();
                            xAxis.q = true;
                            xAxis.f = new Z1.c_2(this.details.axisLabels);
                            // This loop inverts j on every data set; the one set built here was
                            // given j = false just above, so it ends with j true.
                            for (Object dataSet : ((Y1.a_2) this.details.barChart.getData()).i) {
                                Y1.e_2 set = (Y1.e_2) dataSet;
                                set.j = !set.j;
                            }
                            this.details.barChart.invalidate();
                            return;
                        }
                        ((Y1.b_2) ((Y1.a_2) this.details.barChart.getData()).b(0)).l(finalEntries);
                        ((Y1.a_2) this.details.barChart.getData()).a();
                        // Existing-data path: the first set from b(0) is passed the new entries
                        // through l, then a() is called on the data and g() on the chart; the
                        // colour, width and axis setup from the first build are not repeated.
                        this.details.barChart.g();
                        return;
                    }
                    this.details.barChart.invalidate();
                    this.details.barChart.d();
                    this.details.barChart.setNoDataText("No data found try after sometime");
                    return;
                } else {
                    this.progressDialog.dismiss();
                    this.details.barChart.invalidate();
                    this.details.barChart.d();
                    this.details.barChart.setNoDataText("No data found try after sometime");
                    return;
                }
            default:
                // Year branch mirrors the month branch, except that an exception here is logged
                // and also replaced by the no-data text.
                PowerCutResponseYear responseYear = (PowerCutResponseYear) response;
                if (responseYear != null) {
                    this.progressDialog.dismiss();
                    try {
                        if (responseYear.getStatus() == 200) {
                            if (responseYear.getData().isEmpty()) {
                                this.details.barChart.invalidate();
                                this.details.barChart.d();
                                this.details.barChart.setNoDataText("No data found try after sometime");
                                return;
                            }
                            this.details.barChart.d();
                            this.details.barChart.invalidate();
                            this.details.showYearData(responseYear);
                            return;
                        }
                        this.details.barChart.invalidate();
                        this.details.barChart.d();
                        this.details.barChart.setNoDataText("No data found try after sometime");
                        return;
                    } catch (Exception e3) {
                        Log.d("Exception ", e3.toString());
                        this.details.barChart.invalidate();
                        this.details.barChart.d();
                        this.details.barChart.setNoDataText("No data found try after sometime");
                        return;
                    }
                } else {
                    this.progressDialog.dismiss();
                    this.details.barChart.invalidate();
                    this.details.barChart.d();
                    this.details.barChart.setNoDataText("No data found try after sometime");
                    return;
                }
        }
    }
}
