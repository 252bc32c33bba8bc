/*
 * Shows per-string (PV) trend charts of current, voltage and power for one plant, drawing one
 * metric at a time. onCreate wires the views and chart styling and starts fetchPlantData. When the
 * fetch succeeds, its observer stores the response in trendsResponse and clicks the current
 * button, so the current chart is drawn first. onClick and showVoltageChart each turn
 * trendsResponse into one line series per PV, label the x axis with the first PV's sample times,
 * attach a marker for that metric, and set the unit text and tab highlight. setupPvGrid rebuilds
 * the PV name grid to match the series count, and o() refetches and redraws voltage.
 */
package com.mitalio.connect.activity.Plant;

import D0.j_2;

import network.ApiServiceHolder;
import app.network.ResponseCallback;

import app.slider.AppContextHolder;
import app.slider.DayMarkerView;
import app.slider.PowerLabelView;
import app.slider.SliderViewHelper;
import app.slider.VoltageMarkerView;

import X1.a_2;
import X1.m_2;
import X1.n_2;
import X1.o_2;

import app.viewmodel.StatusViewModel;

import Y1.i_2;
import Y1.k_2;

import Z1.c_2;

import Z4.e_2;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.EmptyScrollListener;
import app.ui.ResponseHandler;
import app.home.MultiTypeAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.response.DataObject;
import com.mitalio.connect.model.response.GtiStingTraendsResponse;
import com.mitalio.connect.model.response.InstantiatepVCurrentItem;
import com.mitalio.connect.model.response.InstantiatepVPowerItem;
import com.mitalio.connect.model.response.InstantiatepVVoltageItem;

import f.h_2;

import util.ResponseLogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class GtiStringDetail extends h_2 implements View.OnClickListener, j_2 {

    public static final int DEFAULT_INDEX;
    public View powerTab;
    public View currentTab;
    public View voltageTab;
    public LineChart lineChart;
    public RecyclerView pvList;
    public RecyclerView pvGrid;
    public StatusViewModel plantViewModel;
    /**
     * Starts as an empty response so the getData() null checks in onClick and o() can run before
     * any network result; a successful fetch replaces the whole object.
     */
    public GtiStingTraendsResponse trendsResponse = new GtiStingTraendsResponse();
    public LinearLayoutCompat currentButton;
    public LinearLayoutCompat voltageButton;
    public LinearLayoutCompat powerButton;
    public SwipeRefreshLayout swipeRefresh;
    public TextView connectedDeviceText;
    public TextView subtitleText;
    public TextView unitText;
    /**
     * Filled from the "PlantName" intent extra in onCreate and shown under "Connected Device".
     */
    public String plantName = "";
    public ImageView backButton;
    public ImageView actionIcon;
    public TextView titleText;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void onClick(View view) {
        // Each metric branch needs trendsResponse.getData() to be non-null and the chosen list to
        // be non-empty; otherwise it only shows a toast and leaves the previous chart, unit and
        // tab highlight unchanged.
        switch (view.getId()) {

            case R.id.current_button:
                if (trendsResponse.getData() != null && !trendsResponse.getData().getCurrent().isEmpty()) {
                    if (!trendsResponse.getData().getCurrent().isEmpty()) {
                        List dataSets = new ArrayList<>();
                        List<String> listLabels = new ArrayList<>();
                        // The grid is rebuilt first so it shows one PV label per current series,
                        // e.g. three series give three labels.
                        setupPvGrid(trendsResponse.getData().getCurrent().size());

                            // One series per PV string, labelled "PV i+1". Entry x is the sample
                            // index j, not its time, so series are lined up by position. Colours
                            // come from colorResIds[i], so the number of strings must not exceed
                            // that array's length.
                            for (int i = 0; i < trendsResponse.getData().getCurrent().size(); i++) {
                                List<Y1.h_2> entries = new ArrayList<>();
                                List<InstantiatepVCurrentItem> plantPv = trendsResponse.getData().getCurrent().get(i).getInstantiatepVCurrent();
                                for (int j = 0; j < plantPv.size(); j++) {
                                    String voltage = plantPv.get(j).getCurrent();
                                    // Readings arrive as strings; a value that is not a number
                                    // makes parseFloat throw, which stops the whole chart build.
                                    float f = Float.parseFloat(voltage);
                                    entries.add(new Y1.h_2(j, f));
                                }
                                String label = "PV "+(i+1);
                                k_2 dataSet = new k_2(label, entries);
                                dataSet.n();
                                dataSet.E = false;
                                // c is a colour resource id; it is resolved to a colour for the
                                // call below and also passed as the raw id further down.
                                int c = SliderViewHelper.colorResIds[i];
                                //set the chart color
                                dataSet.i(getResources().getColor(c));
                                dataSet.y = Y1.j_2.CUBIC_BEZIER;

                                dataSet.j = false;

                                dataSet.m(c);
                                dataSets.add(dataSet);
                            }
                            // X-axis labels come only from the first PV's samples, so every series
                            // is shown against PV 1's times.
                            for (int i = 0; i < trendsResponse.getData().getCurrent().get(0).getInstantiatepVCurrent().size(); i++) {
                                // getTime() is in seconds and is scaled to milliseconds, e.g. 90
                                // becomes 90000. The result is formatted on a 12-hour clock with
                                // an AM/PM marker, in the device's default time zone and locale.
                                long timeStamp = trendsResponse.getData().getCurrent().get(0).getInstantiatepVCurrent().get(i).getTime() * 1000L;
                                Date date = new Date(timeStamp);
                                // "aa" here and "a" in the power branch give the same short AM/PM
                                // text, so all three charts share one label style.
                                SimpleDateFormat format1 = new SimpleDateFormat("hh:mm aa");
                                String timeString = format1.format(date.getTime());
                                listLabels.add(timeString);

                            }
                        a_2 yAxis = lineChart.getAxisLeft();
                        yAxis.e();

                        yAxis.g(5);

                        // The label list is attached to the x axis and the new data object holds
                        // every series just built, so switching metric replaces the previous
                        // chart's series.
                        lineChart.getXAxis().f = new c_2(listLabels);
                        i_2 data = new i_2(dataSets);
                        lineChart.setData(data);

                        lineChart.a();
                        final String[] quarters = new String[listLabels.size()];

                        for (int i = 0; i < quarters.length; i++) {
                            quarters[i] = listLabels.get(i);
                        }

                        // Each metric has its own marker view: DayMarkerView for current,
                        // PowerLabelView for power and VoltageMarkerView for voltage. setChartView
                        // ties the marker to this chart.
                        m_2 mv = new DayMarkerView(GtiStringDetail.this);
                        mv.setChartView(lineChart); // For bounds control


                        lineChart.setMarker(mv); // Set the marker to the chart
                        // The redraw picks up the new data, labels and marker together.
                        lineChart.invalidate();

                    }
                    // The unit and tab highlight change only inside the data guard, so a failed
                    // click leaves them as they were. The selected tab gets colorPrimary and the
                    // other two get font_light_grey.
                    unitText.setText("A");
                    voltageTab.setBackgroundColor(getResources().getColor(R.color.font_light_grey));
                    currentTab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    powerTab.setBackgroundColor(getResources().getColor(R.color.font_light_grey));


                } else {
                    Toast.makeText(this, "There is no data found. Try after sometime", Toast.LENGTH_LONG).show();

                }
                break;
            // Back in the title bar is handled by the superclass's back behaviour.
            case R.id.titleBar_btnBack:
                super.onBackPressed();
                break;
            case R.id.voltage_button:
                // The voltage chart is drawn by showVoltageChart, which o() also uses; this branch
                // adds the "V" unit and the tab colours.
                if(trendsResponse.getData() != null && !trendsResponse.getData().getVoltage().isEmpty()) {
                    showVoltageChart(trendsResponse);
                    unitText.setText("V");
                    voltageTab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    currentTab.setBackgroundColor(getResources().getColor(R.color.font_light_grey));
                    powerTab.setBackgroundColor(getResources().getColor(R.color.font_light_grey));
                }
                else {
                    Toast.makeText(this, "There is no data found. Try after sometime", Toast.LENGTH_LONG).show();

                }
                break;
            case R.id.power_button:
                // Same steps as the current branch, but it reads getPower() values, uses
                // PowerLabelView and shows the unit "kW".
                if (trendsResponse.getData() != null && !trendsResponse.getData().getPower().isEmpty()) {
                    if (!trendsResponse.getData().getPower().isEmpty()) {
                        setupPvGrid(trendsResponse.getData().getPower().size());
                        List dataSets = new ArrayList<>();
                        List<String> listLabels = new ArrayList<>();

                            // One power series per PV, with x as the sample index and colour
                            // colorResIds[i], like the current series.
                            for (int i = 0; i < trendsResponse.getData().getPower().size(); i++) {
                                List<Y1.h_2> entries = new ArrayList<>();
                                List<InstantiatepVPowerItem> plantPv = trendsResponse.getData().getPower().get(i).getInstantiatepVPower();
                                for (int j = 0; j < plantPv.size(); j++) {
                                    String time = plantPv.get(j).getPower();
                                    float f = Float.parseFloat(time);
                                    entries.add(new Y1.h_2(j, f));
                                }


                                String label = "PV "+(i+1);
                                k_2 dataSet = new k_2(label, entries);
                                dataSet.n();
                                dataSet.E = false;
                                int c = SliderViewHelper.colorResIds[i];
                                //set the chart color
                                dataSet.i(getResources().getColor(c));
                                dataSet.y = Y1.j_2.CUBIC_BEZIER;

                                dataSet.j = false;

                                dataSet.m(c);
                                dataSets.add(dataSet);
                            }


                            // Power labels also come from PV 1's sample times, converted from
                            // seconds to milliseconds.
                            for (int i = 0; i < trendsResponse.getData().getPower().get(0).getInstantiatepVPower().size(); i++) {
                                long timeStamp = trendsResponse.getData().getPower().get(0).getInstantiatepVPower().get(i).getTime() * 1000L;
                                Date date = new Date(timeStamp);
                                SimpleDateFormat format1 = new SimpleDateFormat("hh:mm a");
                                String timeString = format1.format(date.getTime());
                                listLabels.add(timeString);

                            }

                        a_2 yAxisPower = lineChart.getAxisLeft();
                        yAxisPower.e();

                        yAxisPower.g(5);

                        lineChart.getXAxis().f = new c_2(listLabels);
                        i_2 data = new i_2(dataSets);
                        lineChart.setData(data);

                        lineChart.a();

                        final String[] quarters = new String[listLabels.size()];

                        for (int i = 0; i < quarters.length; i++) {
                            quarters[i] = listLabels.get(i);
                        }

                        m_2 mv = new PowerLabelView(GtiStringDetail.this );
                        mv.setChartView(lineChart); // For bounds control


                        lineChart.setMarker(mv); // Set the marker to the chart
                        lineChart.invalidate();

                    }

                    unitText.setText("kW");
                    voltageTab.setBackgroundColor(getResources().getColor(R.color.font_light_grey));
                    currentTab.setBackgroundColor(getResources().getColor(R.color.font_light_grey));
                    powerTab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));


                } else {
                    Toast.makeText(this, "There is no data found. Try after sometime", Toast.LENGTH_LONG).show();

                }
                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gti_string_detail);
        plantName = getIntent().getStringExtra("PlantName");
        titleText = findViewById(R.id.titleBar_txtTitle);
        backButton = findViewById(R.id.titleBar_btnBack);
        actionIcon = findViewById(R.id.titleBar_btnAction);
        titleText.setText("String Details");
        backButton.setOnClickListener(this);
        actionIcon.setVisibility(View.GONE);

        swipeRefresh = findViewById(R.id.swipe_refresh);
        connectedDeviceText = findViewById(R.id.connected_device_tv);
        subtitleText = findViewById(R.id.subtitle);
        unitText = findViewById(R.id.unit_text);
        powerTab = findViewById(R.id.power_view);
        currentTab = findViewById(R.id.current_view);
        voltageTab = findViewById(R.id.voltage_view);
        lineChart = findViewById(R.id.line_chart);
        pvList = findViewById(R.id.pv_list);
        pvGrid = findViewById(R.id.pv_name_list);
        currentButton = findViewById(R.id.current_button);
        voltageButton = findViewById(R.id.voltage_button);
        powerButton = findViewById(R.id.power_button);

        voltageButton.setOnClickListener(this);
        currentButton.setOnClickListener(this);
        powerButton.setOnClickListener(this);
        swipeRefresh.setOnRefreshListener(this);
        connectedDeviceText.setText("Connected Device\n"+plantName);
        e_2 factory = new e_2(this);
        // fetchPlantData reads apiServiceHolder from this view model, so the model must exist
        // before the fetch below.
        plantViewModel = (StatusViewModel) factory.m(StatusViewModel.class);
        AppContextHolder.context = getApplicationContext();
        // Without a network no request is made and the empty initial trendsResponse stays in
        // place.
        if (AppContextHolder.instance.isNetworkAvailable()) {
            fetchPlantData();
        }
        else {
            Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        }
        // Axis styling is applied once here; later, the metric branches change only the left axis,
        // the x labels, the data and the marker.
        lineChart.setDrawGridBackground(false);
        lineChart.getXAxis().e = lineChart.getContext().getColor(R.color.slider_color_label);
        lineChart.getAxisLeft().e = lineChart.getContext().getColor(R.color.slider_color_label);

        lineChart.getXAxis().s = true;
        lineChart.getAxisLeft().s = true;
        lineChart.getAxisRight().s = true;
        lineChart.getAxisRight().a = false;
        lineChart.getAxisLeft().a = true;
        lineChart.getXAxis().a = false;

        o_2 x = lineChart.getXAxis();
        x.f();
        x.v = true;
        x.a = true;
        x.s = false;
        x.u = true;
        x.g(4);
        x.G = n_2.BOTTOM;


        lineChart.getLegend().a = false;
        lineChart.getDescription().a = false;

        lineChart.invalidate();
    }

    /**
     * Expects trendsResponse.getData() to be non-null, which both callers check first. It builds
     * one voltage series per PV with x as the sample index, the same way as the current branch,
     * and leaves the unit text and tab colours to the caller.
     */
    public final void showVoltageChart(GtiStingTraendsResponse trendsResponse) {
        if (!trendsResponse.getData().getVoltage().isEmpty()) {
            List dataSets = new ArrayList<>();
            List<String> listLabels = new ArrayList<>();
            setupPvGrid(trendsResponse.getData().getVoltage().size());
                for (int i = 0; i < trendsResponse.getData().getVoltage().size(); i++) {
                    List<Y1.h_2> entries = new ArrayList<>();
                    List<InstantiatepVVoltageItem> plantPv = trendsResponse.getData().getVoltage().get(i).getInstantiatepVVoltage();
                    for (int j = 0; j < plantPv.size(); j++) {
                        String time = plantPv.get(j).getVoltage();
                        float f = Float.parseFloat(time);
                        entries.add(new Y1.h_2(j, f));
                    }
                    String label = "PV "+(i+1);
                    k_2 dataSet = new k_2(label, entries);
                    dataSet.n();
                    dataSet.E = false;
                    int c = SliderViewHelper.colorResIds[i];
                    //set the chart color
                    dataSet.i(getResources().getColor(c));
                    dataSet.y = Y1.j_2.CUBIC_BEZIER;
                    dataSet.j = false;
                    dataSet.m(c);
                    dataSets.add(dataSet);
                }


                // Voltage labels also come only from PV 1's sample times, converted from seconds
                // to milliseconds.
                for (int i = 0; i < trendsResponse.getData().getVoltage().get(0).getInstantiatepVVoltage().size(); i++) {
                    long timeStamp = trendsResponse.getData().getVoltage().get(0).getInstantiatepVVoltage().get(i).getTime() * 1000L;
                    Date date = new Date(timeStamp);
                    SimpleDateFormat format1 = new SimpleDateFormat("hh:mm aa");
                    String timeString = format1.format(date.getTime());
                    listLabels.add(timeString);

                }

            a_2 yAxis = lineChart.getAxisLeft();
            yAxis.e();

            yAxis.g(5);

            lineChart.getXAxis().f = new c_2(listLabels);
            i_2 data = new i_2(dataSets);
            lineChart.setData(data);
            lineChart.a();

            final String[] quarters = new String[listLabels.size()];

            for (int i = 0; i < quarters.length; i++) {
                quarters[i] = listLabels.get(i);
            }


            m_2 mv = new VoltageMarkerView(GtiStringDetail.this);
            mv.setChartView(lineChart); // For bounds control


            lineChart.setMarker(mv); // Set the marker to the chart
            lineChart.invalidate();

        }

    }

    /**
     * Shows a progress dialog that cannot be cancelled, requests the string trends and handles the
     * result in a LiveData observer. The dialog is dismissed only on ERROR or SUCCESS, so any
     * other status keeps it on screen.
     */
    public final void fetchPlantData() {
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Please wait........");
        progress.setCancelable(false);
        progress.show();

        SharedPreferences preferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        // Request values come from the default shared preferences: token from "X-UserID", id from
        // "id" and serialNumber from "Authorization". Each falls back to the given default when
        // the key is absent.
        String token = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
        String id = PreferenceManager.getDefaultSharedPreferences(this).getString("id", "");
        SharedPreferences preferences1 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        String serialNumber = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        // Clearing hour, minute, second and millisecond gives today's local midnight. Dividing by
        // 1000 turns it into epoch seconds, the same unit as the sample times, and this value is
        // sent with the request.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Long change = calendar.getTimeInMillis() / 1000L;

        ApiServiceHolder apiServiceHolder = plantViewModel.apiServiceHolder;
        A_2 liveData = ResponseLogger.logRequest(token, "f", new StringBuilder("Request Plant lsit:: "));
        // The response is delivered into liveData through ResponseCallback; the observer below is
        // registered with this activity as its owner.
        apiServiceHolder.apiService.getStringTrends(id, change, token, serialNumber).enqueue(new ResponseCallback(liveData, 1));
        app.network.Resource.observe(liveData, this, response -> {
            switch (response.status) {
                case ERROR:
                    progress.dismiss();
                    Toast.makeText(this, "Unable to load data. Try after sometime", Toast.LENGTH_LONG).show();
                    break;
                case SUCCESS:
                    progress.dismiss();
                    if (response.data != null) {
                        // The new response replaces trendsResponse before performClick, so the
                        // current branch of onClick draws from it. A SUCCESS with null data leaves
                        // the old response and chart in place.
                        trendsResponse = response.data;
                        new ResponseHandler(this, 14, progress).onChanged(response.data);
                        currentButton.performClick();

                    }
                    break;
            }
        });
    }

    @Override
    public final void o() {
        AppContextHolder.context = getApplicationContext();
        if (AppContextHolder.instance.isNetworkAvailable()) {
            fetchPlantData();
            swipeRefresh.setRefreshing(false);
            if (trendsResponse.getData() != null && !trendsResponse.getData().getVoltage().isEmpty()) {
                showVoltageChart(trendsResponse);
                unitText.setText("V");
                voltageTab.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                currentTab.setBackgroundColor(getResources().getColor(R.color.font_light_grey));
                powerTab.setBackgroundColor(getResources().getColor(R.color.font_light_grey));
            }
        } else {
            swipeRefresh.setRefreshing(false);
            Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds pv items labelled formatLabel(1, "PV") through formatLabel(pv, "PV"); a pv of 0 gives
     * an empty list. A new adapter, layout manager and scroll listener are created on every call,
     * so each metric switch replaces the grid's adapter.
     */
    public final void setupPvGrid(int pv) {
        List<DataObject> pvList = new ArrayList<>();
        int pvCount=0;
        while (pvCount<pv) {
            DataObject pvListItem = new DataObject();
            pvListItem.mText1 = ResponseLogger.formatLabel(++pvCount,"PV");
            pvList.add(pvListItem);
        }

        MultiTypeAdapter multiViewTypeAdapter = new MultiTypeAdapter(6);
        multiViewTypeAdapter.items = Collections.emptyList();
        // The adapter's callback is this activity, and its items become the freshly built list two
        // lines below.
        multiViewTypeAdapter.callback = this;
        LayoutInflater.from(this);
        multiViewTypeAdapter.items = pvList;
        pvGrid.setAdapter(multiViewTypeAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(4);
        pvGrid.setLayoutManager(layoutManager);
        EmptyScrollListener scrollListener =new EmptyScrollListener(12);
        pvGrid.j(scrollListener);

    }
}
