/*
 * Sets up a data logger details screen with a bar chart of twenty random values, all inside
 * onCreate. onCreate first styles the top bar and the chart. It then fills one list of values and,
 * in the same loop, the matching time labels in xAxisLabels. Next it either hands the values to
 * data the chart already holds, or builds new data with a bar color, an x-axis label formatter and
 * a marker view. The skip text calls finishAffinity, which closes this activity and those below it
 * in its task.
 */
package com.mitalio.connect.MyDemoApp.DemoActivity;

import app.common.BaseActivity;

import app.slider.CustomBarChartRenderer;
import app.slider.PowerLabelView;

import X1.m_2;
import X1.n_2;

import Y1.a_2;
import Y1.b_2;
import Y1.c_2;
import Y1.e_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.mitalio.connect.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ThreadLocalRandom;

public class DemoDataLoggerInfo extends BaseActivity implements View.OnClickListener{
    public TextView title;
    public ImageView backArrow,secondaryIcon;
    public TextView slSrialNo,txtFrimwareVersion,txtGeneration,txtDate;
    public BarChart barChart;
    /**
     * Holds one time label per chart value, at the same index. It is filled in onCreate and given
     * to the x-axis formatter in the else branch.
     */
    public final ArrayList<String> xAxisLabels = new ArrayList<>();
    @Override
    public void onClick(View v) {
        // Only the top bar back arrow is matched; any other view registered with this listener
        // falls through without effect.
        if (v.getId() == R.id.topbarBack) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_logger_info);

        // Define the top bar
        title = findViewById(R.id.topbartitle);
        backArrow = findViewById(R.id.topbarBack);
        secondaryIcon = findViewById(R.id.seconderyIcon);
        title.setText("Data Logger Info");
        backArrow.setOnClickListener(this);
        secondaryIcon.setVisibility(View.GONE);
        backArrow.setOnClickListener(this);

        //Define view
        slSrialNo=findViewById(R.id.SlSerialNo);
        txtFrimwareVersion=findViewById(R.id.txtFirmwareVersion);
        txtGeneration=findViewById(R.id.txtWiFiGeneration);
        txtDate=findViewById(R.id.txtLoggerDate);
        barChart=findViewById(R.id.chartDataLoggerConsumption);
        TextView txtViewMoreds=findViewById(R.id.txtViewMoreDataLogger);

        /* graph start here */
        txtViewMoreds.setOnClickListener(this);

        barChart.getDescription().a = false;
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.getXAxis().s = false;
        barChart.setRenderer(new CustomBarChartRenderer(barChart,barChart.getAnimator(),barChart.getViewPortHandler()));

        barChart.getAxisLeft().s = true;
        barChart.getAxisRight().s = false;
        barChart.getAxisRight().a = false;
        barChart.getAxisLeft().a = true;
        barChart.getXAxis().e = barChart.getContext().getColor(R.color.fonts);
        barChart.getAxisLeft().e = barChart.getContext().getColor(R.color.fonts);
        barChart.b();
        barChart.getLegend().a = false;
        barChart.getAxisRight().u = false;
        barChart.getAxisLeft().u = true;
        barChart.getXAxis().a = true;
        barChart.getXAxis().G = n_2.BOTTOM;
        barChart.invalidate();

        /* graph end  here */

        slSrialNo.setText("");
        txtFrimwareVersion.setText("");
        txtGeneration.setText("");

        ArrayList<c_2> barEntryArrayList = new ArrayList<>();
        try {
            // Generate random entries and the matching time labels
            int x = 10;
            int y = 0;
            // Each pass adds a value from 0 to 4, because nextInt's upper bound is exclusive, and
            // then a label. y grows by 5 before each label and wraps from 60 to 0 while x goes up.
            // So over the twenty passes the labels run 10:5, 10:10 … 10:55, 11:0, 11:5 … 11:40,
            // with minutes not zero-padded.
            for (int i = 0; i < 20; i++) {
                int randomX = ThreadLocalRandom.current().nextInt(0, 5);
                barEntryArrayList.add(new c_2(i, randomX));
                y = y + 5;
                if (y == 60) {
                    x++;
                    y = 0;
                }
                String string = "" + x + ":" + y;
                xAxisLabels.add(string);
            }
        }catch (Exception ignored){

        }
        // When the chart already holds data, the new list is passed to the object returned by b(0)
        // of that data and the chart is refreshed, and nothing else is rebuilt. On a first fill,
        // the else branch creates the data, the bar color, the label formatter and the marker.
        if ((barChart.getData() != null && ((a_2) barChart.getData()).c() > 0)) {
            b_2 dataSet = (b_2) ((a_2) barChart.getData()).b(0);
            dataSet.l(barEntryArrayList);
            ((a_2) barChart.getData()).a();
            barChart.g();
        } else {
            e_2 dataSet = new b_2(barEntryArrayList);
            dataSet.j(barChart.getContext().getColor(R.color.ic_up));
            dataSet.j = false;
            dataSet.b = Collections.singletonList(barChart.getContext().getColor(R.color.fonts));

            ArrayList dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            a_2 data = new a_2(dataSets);
            barChart.setData(data);
            data.j = 0.7f;

            barChart.setFitBars(true);
            X1.a_2 xAxis = barChart.getXAxis();
            xAxis.f();
            xAxis.q = true;
            // xAxisLabels was filled in the same loop and order as the values, so there is one
            // label for each index i.
            xAxis.f = new Z1.c_2(xAxisLabels);

            String[] labelsArray = null;
            if (xAxisLabels != null) {
                labelsArray = xAxisLabels.toArray(new String[0]);
            }
            m_2 markerView = new PowerLabelView(this);
            markerView.setChartView(barChart); // Connect the marker view with the chart
            barChart.setMarker(markerView);
            barChart.invalidate();
        }
        /* graph end  here */

        TextView demo;
        demo = findViewById(R.id.txtSkipForNow);
        demo.setVisibility(View.VISIBLE);
        demo.setOnClickListener(view -> {
            finishAffinity();

        });

        slSrialNo.setText("iF8F005C37EFE");
        txtFrimwareVersion.setText("1.3.6");
        txtGeneration.setText(" Wi-Fi Gen 1");
        txtDate.setText("28/08/2023");
    }
}
