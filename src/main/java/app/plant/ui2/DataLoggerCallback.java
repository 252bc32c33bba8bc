/*
 * Callback for the data logger screen, with the response type picked by mode. Mode 0 takes a
 * trends response, turns each item's Wi-Fi signal strength into a chart point whose x is its
 * position and its formatted time into an x-axis label, then either builds the chart on first use
 * or swaps the points into the existing data. Any other mode takes a details response, saves the
 * serial number in default preferences and fills four text views, with NA for null values. Both
 * paths work on the shared DataLoggerInfo fields, including mChart, serialNumberList and the
 * progress dialog.
 */
package app.plant.ui2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.B_2;

import slider.DataLoggerMarkerView;
import app.slider.SliderViewHelper;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.Plant.DataLoggerInfo;
import com.mitalio.connect.model.response.DataLoggerDetailsResponse;
import com.mitalio.connect.model.response.DataLoggerDetailsResponseData;
import com.mitalio.connect.model.response.DataLoggerTrendsDataItem;
import com.mitalio.connect.model.response.DateLoggerTrendsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DataLoggerCallback implements B_2 {
    public final int mode;
    public final DataLoggerInfo dataLoggerInfo;

    public DataLoggerCallback(DataLoggerInfo dataLoggerInfo, int i) {
        this.mode = i;
        this.dataLoggerInfo = dataLoggerInfo;
    }

    @Override
    public final void a(Object response) {
        int i = this.mode;
        DataLoggerInfo dataLoggerInfo = this.dataLoggerInfo;
        switch (i) {
            case 0:
                DateLoggerTrendsResponse dateLoggerTrendsResponse = (DateLoggerTrendsResponse) response;
                int i2 = DataLoggerInfo.DEFAULT_FLAG;
                if (dateLoggerTrendsResponse != null) {
                    List<DataLoggerTrendsDataItem> data = dateLoggerTrendsResponse.getData();
                    // Labels go into DataLoggerInfo's own serialNumberList rather than a new list,
                    // so they build up across calls and are seen by anything else reading that
                    // list.
                    ArrayList<String> arrayList = dataLoggerInfo.serialNumberList;
                    // Five fixed quality words in rising order, later handed to the left axis.
                    List<String> listAsList = Arrays.asList("Bad", "Weak", "Good", "Very Good", "Excellent");
                    ArrayList arrayList2 = new ArrayList(listAsList);
                    ArrayList arrayList3 = new ArrayList();
                    // A parse failure, such as a non-numeric signal string, ends the loop silently
                    // and keeps what was added before it: with values "3", "x", "2" only the point
                    // (0, 3) and its label remain.
                    try {
                        // The loop index is the x value, so points are one unit apart in response
                        // order and label k belongs to x = k.
                        for (int relativeX = 0; relativeX < data.size(); relativeX++) {
                            float y = Float.parseFloat(data.get(relativeX).getWifiSignalStrength());
                            arrayList3.add(new Y1.c_2(relativeX, y));
                            arrayList.add(String.valueOf(SliderViewHelper.formatTime(data.get(relativeX).getTime())));
                        }
                    } catch (Exception e) {
                    }
                    // A full build happens only when the chart has no data or its data's c() is
                    // not positive; otherwise the first dataset's points are replaced in place.
                    if (dataLoggerInfo.mChart.getData() == null || ((Y1.a_2) dataLoggerInfo.mChart.getData()).c() <= 0) {
                        Y1.e_2 barDataSet = new Y1.b_2(arrayList3);
                        barDataSet.j(dataLoggerInfo.mChart.getContext().getColor(R.color.theme_colorPrimary));
                        barDataSet.j = false;
                        barDataSet.b = Collections.singletonList(dataLoggerInfo.mChart.getContext().getColor(R.color.Black87));
                        ArrayList arrayList4 = new ArrayList();
                        arrayList4.add(barDataSet);
                        Y1.a_2 barChartData = new Y1.a_2(arrayList4);
                        dataLoggerInfo.mChart.setData(barChartData);
                        barChartData.j = 0.5f;
                        // At most five x units are visible at once, so longer histories must be
                        // scrolled.
                        dataLoggerInfo.mChart.setVisibleXRangeMaximum(5.0f);
                        dataLoggerInfo.mChart.m(0.0f);
                        dataLoggerInfo.mChart.setFitBars(true);
                        X1.a_2 axisLeft = dataLoggerInfo.mChart.getAxisLeft();
                        axisLeft.g(5);
                        axisLeft.r = true;
                        axisLeft.e();
                        axisLeft.B = true;
                        axisLeft.C = 4.0f;
                        axisLeft.E = Math.abs(4.0f - axisLeft.D);
                        axisLeft.f = new Z1.c_2(arrayList2);
                        X1.a_2 xAxis = dataLoggerInfo.mChart.getXAxis();
                        xAxis.f();
                        xAxis.q = true;
                        // The x axis gets the same list filled in the loop, which lines each time
                        // label up with its point.
                        xAxis.f = new Z1.c_2(arrayList);
                        // Each dataset's j flag is inverted; the only set created above had j set
                        // to false, so after this loop it is true.
                        Iterator it = ((Y1.a_2) dataLoggerInfo.mChart.getData()).i.iterator();
                        while (it.hasNext()) {
                            Y1.e_2 next = (Y1.e_2) it.next();
                            next.j = next.j ^ true;
                        }
                        String[] strArr = arrayList != null ? (String[]) arrayList.toArray(new String[arrayList.size()]) : null;
                        // The marker is bound to the chart before being set on it, then invalidate
                        // asks for a redraw with the new setup.
                        X1.m_2 marker = new DataLoggerMarkerView(dataLoggerInfo);
                        marker.setChartView(dataLoggerInfo.mChart);
                        dataLoggerInfo.mChart.setMarker(marker);
                        dataLoggerInfo.mChart.invalidate();
                        break;
                    } else {
                        // Chart already has data: replace the entries and refresh
                        ((Y1.b_2) ((Y1.a_2) dataLoggerInfo.mChart.getData()).b(0)).l(arrayList3);
                        ((Y1.a_2) dataLoggerInfo.mChart.getData()).a();
                        // This branch leaves the axes, labels and marker from the first build as
                        // they are and only refreshes the points.
                        dataLoggerInfo.mChart.g();
                        break;
                    }
                }
                break;
            default:
                DataLoggerDetailsResponse dataLoggerDetailsResponse = (DataLoggerDetailsResponse) response;
                if (dataLoggerDetailsResponse != null) {
                    // The dialog is dismissed for any non-null response, even one whose data is
                    // null.
                    dataLoggerInfo.progress.dismiss();
                    DataLoggerDetailsResponseData data2 = dataLoggerDetailsResponse.getData();
                    if (data2 != null) {
                        SharedPreferences sharedPreferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                        String serialNo = data2.getSerialNo();
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
                        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                        editor.putString("iot_serial_number", serialNo);
                        // commit writes synchronously and returns once the value is stored, so
                        // later reads of iot_serial_number see it.
                        editor.commit();
                        // The four views receive, in order, the serial number, firmware version,
                        // connectivity type and installation date, each with NA in place of null.
                        dataLoggerInfo.dataloggerSerialNumber.setText(data2.getSerialNo() != null ? data2.getSerialNo() : "NA");
                        dataLoggerInfo.dataloggerModel.setText(data2.getFirmWareVersion() != null ? data2.getFirmWareVersion() : "NA");
                        dataLoggerInfo.dataloggerLastUpdate.setText(data2.getConnectivityType() != null ? data2.getConnectivityType() : "NA");
                        dataLoggerInfo.dataloggerSignalStrength.setText(data2.getInstallationDate() != null ? data2.getInstallationDate() : "NA");
                        break;
                    }
                } else {
                    // A null response only closes the dialog; the views keep their previous text.
                    dataLoggerInfo.progress.dismiss();
                    return;
                }
                break;
        }
    }
}
