/*
 * Reacts to each LiveData emission for the generation details screen, dismisses the progress
 * dialog and renders the payload according to the mode chosen at construction. Mode 0 reads a
 * SolarTrendsResponse and plots one point per reading on the line chart, using times as x-axis
 * labels and showing the daily total and peak power as text. Other modes read a
 * GenerationDetailsYear, hand its list to the screen's updateYearChart and fill four summary
 * texts. A null payload, a status other than 200 or an empty generation list clears the matching
 * chart and shows a no-data message instead.
 */
package app.overview.dialogs;

import app.slider.PowerLabelView;
import app.slider.SliderViewHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.util.Log;

import androidx.lifecycle.Observer;

import chartcomponents.ValueAxis;
import chartdata.ChartEntry;
import chartdata.ChartLineData;
import chartdata.ChartLineDataSet;
import chartformat.LabelFormatter;

import com.mitalio.connect.activity.Overview.SolerGenerationDetails;
import com.mitalio.connect.model.response.GenerationDetailsYear;
import com.mitalio.connect.model.response.SolarTrendsResponse;
import com.mitalio.connect.model.response.SolartrendsData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * As a raw Observer, it receives the payload as Object and casts it according to mode, so a
 * payload of the other type throws ClassCastException before the dialog is dismissed.
 */
public final class GenerationResponseCallback implements Observer {
    public final int mode;
    public final ProgressDialog dialog;
    public final SolerGenerationDetails details;

    public GenerationResponseCallback(SolerGenerationDetails solerGenerationDetails, ProgressDialog progressDialog, int mode) {
        this.mode = mode;
        this.details = solerGenerationDetails;
        this.dialog = progressDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Dialog dialog = this.dialog;
        SolerGenerationDetails solerGenerationDetails = this.details;
        switch (this.mode) {
            case 0:
                SolarTrendsResponse solarTrendsResponse = (SolarTrendsResponse) obj;
                int trendsDefaultMode = SolerGenerationDetails.DEFAULT_MODE;
                solerGenerationDetails.getClass();
                // Both the non-null path and the null path below dismiss the dialog before
                // touching the chart.
                if (solarTrendsResponse != null) {
                    dialog.dismiss();
                    if (solarTrendsResponse.getStatus() == 200) {
                        // Emptiness is checked on getGeneration(), while the plotted points come
                        // from getInstantiateGeneration() below.
                        if (solarTrendsResponse.getData().getGeneration().isEmpty()) {
                            solerGenerationDetails.lineChart.invalidate();
                            solerGenerationDetails.lineChart.clear();
                            solerGenerationDetails.lineChart.setNoDataText("No data found try after sometime");
                            return;
                        }
                        SolartrendsData data = solarTrendsResponse.getData();
                        ArrayList entries = new ArrayList();
                        ArrayList labels = new ArrayList();
                        ArrayList<String> unusedLabels = new ArrayList();
                        ArrayList unusedValues = new ArrayList();
                        // A parse failure inside the loop only blanks the two texts. The catch
                        // does not return, so the chart is still drawn from the entries added
                        // before the failure; for example, a bad third reading leaves two points.
                        try {
                            entries.clear();
                            labels.clear();
                            unusedValues.clear();
                            double maxPower = 0.0d;
                            // X is the reading's index, not its time. labels gets one string per
                            // entry in the same order, so the formatter built from that list later
                            // can pair label i with x = i.
                            for (int i = 0; i < data.getInstantiateGeneration().size(); i++) {
                                Calendar instance = Calendar.getInstance(Locale.ENGLISH);
                                // the item time is in seconds
                                instance.setTimeInMillis(data.getInstantiateGeneration().get(i).getTime() * 1000L);
                                // Formats with the device's default locale and time zone on a
                                // 12-hour clock, so the ENGLISH calendar locale does not affect
                                // the text; 13:05 becomes 01:05 PM.
                                String time = new SimpleDateFormat("hh:mm aa").format(instance.getTime());
                                float value = Float.parseFloat(data.getInstantiateGeneration().get(i).getGeneration());
                                entries.add(new ChartEntry(i, value));
                                labels.add(time);
                                // The same string is parsed again as a double for the peak. A
                                // non-numeric or null value throws here or above and lands in the
                                // catch.
                                final double power = Double.parseDouble(data.getInstantiateGeneration().get(i).getGeneration());
                                // maxPower starts at 0, so if no reading is positive the footer
                                // reads 0.0 kW. A peak of 3 shows as 3.0 kW because a double is
                                // concatenated.
                                if (power > maxPower) {
                                    maxPower = power;
                                }
                            }
                            solerGenerationDetails.averagetext.setText(data.getGeneration() + " kWh");
                            solerGenerationDetails.footertext.setText(maxPower + " kW");
                        } catch (Exception e) {
                            solerGenerationDetails.averagetext.setText("");
                            solerGenerationDetails.footertext.setText("");
                        }
                        ArrayList<String> unusedList = new ArrayList();
                        ArrayList dataSets = new ArrayList();
                        ChartLineDataSet dataSet = new ChartLineDataSet("", entries);
                        // Points are drawn as a bare line with no circles or value labels.
                        dataSet.drawCircles = false;
                        dataSet.drawValues = false;
                        dataSets.add(dataSet);
                        ValueAxis axisLeft = solerGenerationDetails.lineChart.getAxisLeft();
                        // Limit lines left from an earlier render are removed before the new data
                        // is set.
                        axisLeft.removeAllLimitLines();
                        axisLeft.setLabelCount(5);
                        // The x formatter gets this emission's labels, replacing any earlier ones.
                        solerGenerationDetails.lineChart.getXAxis().valueFormatter = new LabelFormatter(labels);
                        ChartLineData chartLineData = new ChartLineData(dataSets);
                        solerGenerationDetails.lineChart.setData(chartLineData);
                        solerGenerationDetails.lineChart.notifyDataSetChanged();
                        String[] labelArray = (String[]) labels.toArray(new String[labels.size()]);
                        // A fresh marker bound to the chart is built and attached on every
                        // emission that reaches here.
                        PowerLabelView powerLabelView = new PowerLabelView(solerGenerationDetails);
                        powerLabelView.setChartView(solerGenerationDetails.lineChart);
                        solerGenerationDetails.lineChart.setMarker(powerLabelView);
                        // Redraws the chart with the new data and marker.
                        solerGenerationDetails.lineChart.invalidate();
                        return;
                    }
                    // A status other than 200 reaches here and gets the same no-data state as an
                    // empty list.
                    solerGenerationDetails.lineChart.invalidate();
                    solerGenerationDetails.lineChart.clear();
                    solerGenerationDetails.lineChart.setNoDataText("No data found try after sometime");
                    return;
                }
                dialog.dismiss();
                solerGenerationDetails.lineChart.invalidate();
                solerGenerationDetails.lineChart.clear();
                solerGenerationDetails.lineChart.setNoDataText("No data found try after sometime");
                return;
            default:
                GenerationDetailsYear generationDetailsYear = (GenerationDetailsYear) obj;
                int yearDefaultMode = SolerGenerationDetails.DEFAULT_MODE;
                if (generationDetailsYear != null) {
                    dialog.dismiss();
                    // Everything after the dismiss is inside the try. A failure partway, such as a
                    // non-numeric month, logs the message and returns; texts set before the
                    // failure keep their new values and the rest stay unchanged.
                    try {
                        if (generationDetailsYear.getStatus() == 200) {
                            if (generationDetailsYear.getData().getGenerations().isEmpty()) {
                                solerGenerationDetails.barChart.invalidate();
                                solerGenerationDetails.barChart.clear();
                                solerGenerationDetails.barChart.setNoDataText("No data found try after sometime");
                                return;
                            }
                            // Drawing the bars is left to the screen's updateYearChart, and the
                            // four texts are filled afterwards.
                            solerGenerationDetails.updateYearChart(generationDetailsYear.getData().getGenerations());
                            // min shows the average, max shows the best month's value, total shows
                            // the best month's name and averagetext shows the year's sum. Each
                            // null value gets a fallback of 0 kWh or a blank.
                            if (generationDetailsYear.getData().getAvgGeneration() != null) {
                                solerGenerationDetails.min.setText(generationDetailsYear.getData().getAvgGeneration() + " kWh");
                            } else {
                                solerGenerationDetails.min.setText("0 kWh");
                            }
                            if (generationDetailsYear.getData().getMaxMonthGenerationEntryValue() != null) {
                                solerGenerationDetails.max.setText(generationDetailsYear.getData().getMaxMonthGenerationEntryValue() + " kWh");
                            } else {
                                solerGenerationDetails.max.setText("0 kWh");
                            }
                            if (generationDetailsYear.getData().getMaxMonthOfGeneration() != null) {
                                // The month arrives as a numeric string, which is parsed to an int
                                // and turned into a name by SliderViewHelper.formatMonth, with a
                                // trailing space appended.
                                solerGenerationDetails.total.setText(SliderViewHelper.formatMonth(Integer.parseInt(generationDetailsYear.getData().getMaxMonthOfGeneration())).concat(" "));
                            } else {
                                solerGenerationDetails.total.setText(" ");
                            }
                            if (generationDetailsYear.getData().getYearSumGenerations() != null) {
                                solerGenerationDetails.averagetext.setText(generationDetailsYear.getData().getYearSumGenerations() + " kWh");
                                return;
                            } else {
                                solerGenerationDetails.averagetext.setText(" ");
                                return;
                            }
                        }
                        solerGenerationDetails.barChart.invalidate();
                        solerGenerationDetails.barChart.clear();
                        solerGenerationDetails.barChart.setNoDataText("No data found try after sometime");
                        return;
                    } catch (Exception e) {
                        Log.d("Exception", e.getMessage());
                        return;
                    }
                }
                // A null payload dismisses the dialog and shows the no-data state on the bar
                // chart.
                dialog.dismiss();
                solerGenerationDetails.barChart.invalidate();
                solerGenerationDetails.barChart.clear();
                solerGenerationDetails.barChart.setNoDataText("No data found try after sometime");
                return;
        }
    }
}
