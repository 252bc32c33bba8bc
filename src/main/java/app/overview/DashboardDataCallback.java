/*
 * Turns four kinds of dashboard response into the state of an OverviewFragment's views. Solar
 * generation and home consumption become line charts with clock-time labels, power cuts become a
 * bar chart plus a total duration text, and weather fills an icon, a temperature and a
 * description. A single class serves all four androidx Observers: the kind fixed at construction
 * picks the branch in onChanged, and that branch casts the value to its own response type. An
 * instance must therefore only observe a source of the matching type. Every branch writes straight
 * into the fragment's public views, and the power-cut branch also refills the fragment's
 * cachedList in place.
 */
package app.overview;

import app.slider.HourlyMarkerView;
import app.slider.PowerCutMarkerView;
import app.slider.SliderViewHelper;

import components.AxisBase;
import datasets.BarData;
import datasets.BarDataSet;
import datasets.BarEntry;
import datasets.ChartEntry;
import datasets.IBarDataSet;
import datasets.LineData;
import datasets.LineDataSet;
import formatter.IndexAxisValueFormatter;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.mitalio.connect.R;
import com.mitalio.connect.model.response.CurrentWeather;
import com.mitalio.connect.model.response.HomeConsumptionResponse;
import com.mitalio.connect.model.response.HomeConsuptionData;
import com.mitalio.connect.model.response.PowerCutResponse;
import com.mitalio.connect.model.response.SolarTrendsResponse;
import com.mitalio.connect.model.response.SolartrendsData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Implements the raw Observer type, so onChanged receives Object and each case casts it. A value
 * of the wrong class for the kind throws ClassCastException before any view changes.
 */
public final class DashboardDataCallback implements Observer {
    // 0: solar generation, 1: home consumption, 2: power cuts, otherwise: weather
    public final int kind;
    public final OverviewFragment fragment;

    /**
     * The kind cannot be changed later, so each source needs its own instance.
     */
    public DashboardDataCallback(OverviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Each case ends with break or return. Inside a case, the lines after the nested ifs are a
        // shared fallback for a non-200 status or an empty list: they reset the label and set the
        // no-data text on the chart.
        switch (kind) {
            case 0:
                {
                    // A null response goes to the else branch below, which shows the same empty
                    // state as the fallback.
                    SolarTrendsResponse response = (SolarTrendsResponse) value;
                    OverviewFragment fragment = this.fragment;
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (!response.getData().getInstantiateGeneration().isEmpty()) {
                                // The dashed label is set before parsing. If anything in the try
                                // block throws, this text stays, and the chart is still built from
                                // the entries added before the failure.
                                fragment.textPlantValue.setText("Today's solar generation - - kWh");
                                SolartrendsData solartrendsData = response.getData();
                                // The two raw lists are kept in step: the label at index n in time
                                // belongs to the ChartEntry whose x is n in generation.
                                ArrayList generation = new ArrayList();
                                ArrayList time = new ArrayList();
                                try {
                                    generation.clear();
                                    time.clear();
                                    // Here x is the reading's index i. With three readings the
                                    // entries sit at x 0, 1 and 2, matching the three labels.
                                    for (int i = 0; i < solartrendsData.getInstantiateGeneration().size(); i++) {
                                        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                                        // Reading times are in seconds and Calendar needs
                                        // milliseconds: 3600 becomes 3,600,000.
                                        calendar.setTimeInMillis(solartrendsData.getInstantiateGeneration().get(i).getTime() * 1000L);
                                        // Gives a 12-hour clock with an am/pm marker. The
                                        // formatter uses the default locale and time zone, not the
                                        // Locale.ENGLISH passed to the Calendar.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa");
                                        String value_time = simpleDateFormat.format(calendar.getTime());
                                        float value_consumption = Float.valueOf(solartrendsData.getInstantiateGeneration().get(i).getGeneration());
                                        generation.add(new ChartEntry(i,  value_consumption));
                                        time.add(value_time);
                                        Double value_gen = Double.valueOf(solartrendsData.getInstantiateGeneration().get(i).getGeneration());
                                        if (value_gen < 0)
                                            continue;
                                    }
                                    // This is only reached when the loop completes without
                                    // throwing; otherwise the dashed text set earlier stays.
                                    fragment.textPlantValue.setText("Today's solar generation - " + (solartrendsData.getGeneration() + " kWh"));
                                } catch (Exception e) {}
                                List<ChartEntry> chartEntries = new ArrayList<>();
                                ArrayList dataSets = new ArrayList();
                                LineDataSet lineDataSet;
                                // Built from whatever entries exist, even if the try block stopped
                                // partway through.
                                lineDataSet = new LineDataSet("", generation);
                                lineDataSet.E = false;
                                lineDataSet.j = false;
                                dataSets.add(lineDataSet);
                                AxisBase axis = fragment.chartDaily.getAxisLeft();
                                axis.e();
                                axis.g(5);
                                AxisBase xAxis = fragment.chartDaily.getXAxis();
                                // The formatter maps an x index to the label at that position in
                                // time. For example, x 2 shows the third formatted time.
                                xAxis.f = new IndexAxisValueFormatter(time);
                                LineData lineData = new LineData(dataSets);
                                fragment.chartDaily.setData(lineData);
                                fragment.chartDaily.a();
                                String[] labels = (String[]) time.toArray(new String[time.size()]);
                                // A new HourlyMarkerView is created and attached on every
                                // successful update.
                                HourlyMarkerView markerView = new HourlyMarkerView(fragment.getHostContext());
                                markerView.setChartView(fragment.chartDaily);
                                fragment.chartDaily.setMarker(markerView);
                                fragment.chartDaily.invalidate();
                                break;
                            }
                        }
                        // Reached for a non-200 status or an empty generation list.
                        fragment.textPlantValue.setText("Today's solar generation - - kWh");
                        fragment.chartDaily.invalidate();
                        fragment.chartDaily.d();
                        fragment.chartDaily.setNoDataText("No data found try after sometime");
                        break;
                    } else {
                        // A null response gets the same reset as the fallback and then returns.
                        fragment.textPlantValue.setText("Today's solar generation - - kWh");
                        fragment.chartDaily.invalidate();
                        fragment.chartDaily.d();
                        fragment.chartDaily.setNoDataText("No data found try after sometime");
                    }
                    return;
                }
            case 1:
                {
                    // Same structure as the solar case, but for consumption on chartMonthly, with
                    // negative readings skipped.
                    HomeConsumptionResponse response = (HomeConsumptionResponse) value;
                    OverviewFragment fragment = this.fragment;
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (!response.getData().getInstantiateConsumption().isEmpty()) {
                                // Set first so that a failure inside the try block leaves the
                                // label without a number.
                                fragment.textValueRight.setText("Today's Consumption -  kWh");
                                HomeConsuptionData data = response.getData();
                                ArrayList consumption = new ArrayList();
                                ArrayList time = new ArrayList();
                                try {
                                    consumption.clear();
                                    time.clear();
                                    for (int i = 0; i < data.getInstantiateConsumption().size(); i++) {
                                        // Negative consumption readings are dropped before
                                        // anything is added. Later readings take the next position
                                        // in time as x, so labels stay in step.
                                        Double value_gen = Double.valueOf(data.getInstantiateConsumption().get(i).getConsumption());
                                        if (value_gen < 0)
                                            continue;
                                        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                                        calendar.setTimeInMillis(data.getInstantiateConsumption().get(i).getTime() * 1000L);
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa");
                                        String value_time = simpleDateFormat.format(calendar.getTime());
                                        float value_consumption = data.getInstantiateConsumption().get(i).getConsumption();
                                        // For readings 5, -1 and 7, the loop adds (0, 5) and (1,
                                        // 7) with two labels. The skipped reading leaves no gap on
                                        // the axis.
                                        consumption.add(new ChartEntry(time.size(),  value_consumption));
                                        time.add(value_time);
                                    }
                                    // A null daily total keeps the label without a number, while
                                    // the chart is still drawn.
                                    if (data.getConsumption()==null) {
                                        fragment.textValueRight.setText("Today's Consumption -  kWh");
                                    } else {
                                        fragment.textValueRight.setText("Today's Consumption - " + data.getConsumption() + " kWh");
                                    }
                                } catch (Exception e) {}
                                int colors[] = {fragment.s().getColor(R.color.luminous_green)};
                                List<ChartEntry> chartEntries = new ArrayList<>();
                                ArrayList dataSets = new ArrayList();
                                LineDataSet lineDataSet;
                                // Unlike the solar set, this set is also given the single-colour
                                // array built above.
                                lineDataSet = new LineDataSet("",consumption);
                                lineDataSet.E = false;
                                lineDataSet.j = false;
                                lineDataSet.j(colors);
                                dataSets.add(lineDataSet);
                                AxisBase axis = fragment.chartMonthly.getAxisLeft();
                                axis.e();
                                axis.g(5);
                                AxisBase xAxis = fragment.chartMonthly.getXAxis();
                                // Index-based labels. Because x was taken from time.size(), each x
                                // matches its own label even after skips.
                                xAxis.f = new IndexAxisValueFormatter(time);
                                LineData lineData = new LineData(dataSets);
                                fragment.chartMonthly.setData(lineData);
                                fragment.chartMonthly.a();
                                String[] labels = (String[]) time.toArray(new String[time.size()]);
                                HourlyMarkerView markerView = new HourlyMarkerView(fragment.getHostContext());
                                markerView.setChartView(fragment.chartMonthly);
                                fragment.chartMonthly.setMarker(markerView);
                                fragment.chartMonthly.invalidate();
                                break;
                            }
                        }
                        // Fallback for a non-200 status or no consumption readings.
                        fragment.textValueRight.setText("Today's Consumption -  kWh");
                        fragment.chartMonthly.invalidate();
                        fragment.chartMonthly.d();
                        fragment.chartMonthly.setNoDataText("No data found try after sometime");
                        break;
                    } else {
                        // A null response gets the same empty state as the fallback.
                        fragment.textValueRight.setText("Today's Consumption -  kWh");
                        fragment.chartMonthly.invalidate();
                        fragment.chartMonthly.d();
                        fragment.chartMonthly.setNoDataText("No data found try after sometime");
                    }
                    return;
                }
            case 2:
                {
                    // Power-cut records: each has a minute count and an hour, and becomes one bar.
                    PowerCutResponse response = (PowerCutResponse) value;
                    OverviewFragment fragment = this.fragment;
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            // The empty case then falls through to the shared fallback below,
                            // which repeats these calls. Only the non-empty branch breaks
                            // directly.
                            if (response.getData().isEmpty()) {
                                fragment.barChartEnergy.invalidate();
                                fragment.barChartEnergy.d();
                                fragment.barChartEnergy.setNoDataText("No data found try after sometime");
                                fragment.textValueLeft.setText("Today's power cut - ");
                            } else {
                                fragment.barChartEnergy.invalidate();
                                fragment.barChartEnergy.d();
                                List<BarEntry> valuesBarChart = new ArrayList<>();
                                // fullDates is the fragment's own cachedList, not a copy. Clearing
                                // and refilling it replaces the previous hour labels in place.
                                ArrayList fullDates = fragment.cachedList;
                                fullDates.clear();
                                try {
                                    int minutes = 0;
                                    // Bar x is the record index. The label comes from
                                    // SliderViewHelper.formatHour, and minutes accumulate for the
                                    // total.
                                    for (int i = 0; i < response.getData().size(); i++) {
                                        float y = (response.getData().get(i).getMinutes());
                                        valuesBarChart.add(new BarEntry(i, y));
                                        String time = SliderViewHelper.formatHour(response.getData().get(i).getHour());
                                        fullDates.add(time);
                                        minutes = minutes + response.getData().get(i).getMinutes();
                                    }
                                    // Integer split of the total: 135 minutes gives "Today's power
                                    // cut 2Hr 15Min", and 45 minutes gives "0Hr 45Min".
                                    int hours = minutes / 60;
                                    int remainingMinutes = minutes % 60;
                                    fragment.textValueLeft.setText("Today's power cut " + hours  + "Hr "+ remainingMinutes + "Min" );
                                } catch (Exception e) {
                                    Log.d("Exception", e.getMessage());
                                }
                                // If the chart already holds bar data, the existing BarData is
                                // updated with the new entries. Only the else branch builds a
                                // fresh data set, and only that branch sets the axis formatter,
                                // the marker and the label flag toggle.
                                if (fragment.barChartEnergy.getData() != null &&
                                        ((BarData) fragment.barChartEnergy.getData()).c() > 0) {
                                    ((BarDataSet)((BarData) fragment.barChartEnergy.getData()).b(0)).l(valuesBarChart);
                                    ((BarData) fragment.barChartEnergy.getData()).a();
                                    fragment.barChartEnergy.g();
                                } else {
                                    // This path runs when the chart has no bar data yet.
                                    IBarDataSet dataSet = new BarDataSet(valuesBarChart);
                                    dataSet.j(fragment.barChartEnergy.getContext().getColor(R.color.luminous_green));
                                    dataSet.j=false;
                                    dataSet.k(11.0f);
                                    dataSet.b = Collections.singletonList(fragment.barChartEnergy.getContext().getColor(R.color.luminous_green));
                                    ArrayList dataSets = new ArrayList();
                                    dataSets.add(dataSet);
                                    BarData data = new BarData(dataSets);
                                    fragment.barChartEnergy.setData(data);
                                    data.j = 0.4f;
                                    fragment.barChartEnergy.setFitBars(true);
                                    AxisBase x = fragment.barChartEnergy.getXAxis();
                                    x.f();
                                    x.q = true;
                                    // The axis formatter is built on fullDates, which is the
                                    // fragment's cachedList, the list refilled above.
                                    x.f = new IndexAxisValueFormatter(fullDates);
                                    // flip the value-label flag of every data set
                                    Iterator iterator = ((BarData) fragment.barChartEnergy.getData()).i.iterator();
                                    while (iterator.hasNext()) {
                                        ((IBarDataSet) iterator.next()).j ^= true;
                                    }
                                    String[] labels = (String[]) fullDates.toArray(new String[fullDates.size()]);
                                    // A new PowerCutMarkerView is attached only when the chart
                                    // data is built fresh.
                                    PowerCutMarkerView markerView = new PowerCutMarkerView(fragment.getHostContext());
                                    markerView.setChartView(fragment.barChartEnergy);
                                    fragment.barChartEnergy.setMarker(markerView);
                                    fragment.barChartEnergy.invalidate();
                                }
                                break;
                            }
                        }
                        // Fallback for a non-200 status, or after the empty-list branch above.
                        fragment.textValueLeft.setText("Today's power cut - ");
                        fragment.barChartEnergy.invalidate();
                        fragment.barChartEnergy.d();
                        fragment.barChartEnergy.setNoDataText("No data found try after sometime");
                        break;
                    } else {
                        // A null response gets the same reset as the fallback.
                        fragment.textValueLeft.setText("Today's power cut - ");
                        fragment.barChartEnergy.invalidate();
                        fragment.barChartEnergy.d();
                        fragment.barChartEnergy.setNoDataText("No data found try after sometime");
                    }
                    return;
                }
            default:
                {
                    // Weather response. A null value changes nothing on screen, unlike the other
                    // kinds, which reset their views.
                    CurrentWeather response = (CurrentWeather) value;
                    OverviewFragment fragment = this.fragment;
                    if (response != null) {
                        try {
                            // Only the first weather entry is used. An empty list throws here and
                            // is caught below, leaving the previous icon and texts.
                            String iconUrl = response.getWeather().get(0).getIcon();
                            // Picasso loads the icon URL asynchronously into imageWeather.
                            RequestCreator requestCreator = Picasso.with(fragment.getHostContext()).load(iconUrl);
                            requestCreator.b.d=true;
                            requestCreator.b.a(40,40);
                            requestCreator.into(fragment.imageWeather);
                            // intValue truncates toward zero: 23.7 shows as "23°C" and -0.5 as
                            // "0°C".
                            int cc = response.getMainInfo().getTemp().intValue();
                            fragment.textDeviceCount.setText(cc+"°C");
                            fragment.textWeatherHeader.setText(response.getWeather().get(0).getDescription());
                        } catch (Exception e) {
                            // The catch logs the exception. Steps that ran before the exception
                            // stay applied, and later ones are skipped.
                            Log.d("Exception: ", e.getMessage());
                        }
                    }
                    return;
                }
        }
    }
}
