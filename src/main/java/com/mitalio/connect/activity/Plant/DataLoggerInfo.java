/*
 * Shows a data logger's details and a bar chart of its Wi-Fi trend for the current day. onCreate
 * binds the views and hides the replace button unless the default-preferences flag "isEdit" is
 * true. It then styles the chart and installs a SliderChartRenderer. When a connection is
 * available, it sends two requests using credentials read from default preferences: one for the
 * logger's details and one for trends starting at local midnight. Each response arrives in its own
 * MutableLiveData, observed by a DataLoggerCallback bound to this activity (mode 1 for details,
 * mode 0 for trends). Clicks lead back to PlantDetails, to WifiConnectActivity or to
 * ReplaceDataLogger.
 */
package com.mitalio.connect.activity.Plant;

import app.base.BaseActivity;
import app.lifecycle.ViewModelProviderFactory;
import app.network.ApiResponseCallback2;
import app.network.DualServiceHolder;
import app.network.GeneralResponseCallback;
import app.plant.ui2.DataLoggerCallback;
import app.slider.AppContextHolder;
import app.slider.SliderChartRenderer;
import app.util.ResponseLogger;
import app.viewmodel.SettingsViewModel;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DataLoggerInfo extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;

    public Button replaceButton;
    public TextView editWifiButton;
    public TextView title, dataloggerSerialNumber, dataloggerModel, dataloggerLastUpdate, dataloggerSignalStrength;
    public ImageView backButton, editIcon;
    public ProgressDialog progress;
    public SettingsViewModel viewModel;
    public final ArrayList serialNumberList = new ArrayList<>();
    public BarChart mChart;

    /**
     * Back always starts a fresh PlantDetails instead of popping the stack. finish() then removes
     * this screen, so leaving PlantDetails does not return here.
     */
    @Override
    public final void onBackPressed() {
        final Intent i = new Intent(this, PlantDetails.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.editWifiButton:

                SharedPreferences sharedPreferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                // The permission flag is read at click time with a default of false, so a missing
                // key counts as no permission and a change made after onCreate is still honoured.
                boolean isEdit = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getBoolean("isEdit", false);

                // With permission, WifiConnectActivity starts with an empty "SerialNo" extra and
                // this screen finishes; without it, only a toast appears.
                if (isEdit) {
                    Intent intent = new Intent(this, WifiConnectActivity.class);
                    intent.putExtra("SerialNo", "");
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    finish();
                } else
                    Toast.makeText(this, R.string.permission_message, Toast.LENGTH_SHORT).show();
                break;
            // No permission check is needed here because onCreate hides this button when the flag
            // is false. Unlike the Wi-Fi path, finish() is not called, so back from
            // ReplaceDataLogger returns to this screen.
            case R.id.replaceButton:
                Intent i = new Intent(this, ReplaceDataLogger.class);
                i.putExtra("SerialNo", "");
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_data_logger_info);

        // The view model's settingsRepository supplies the apiService used by both requests below.
        viewModel = (SettingsViewModel) new ViewModelProviderFactory(this).get(SettingsViewModel.class);

        title = (TextView) findViewById(R.id.text_title);
        backButton = (ImageView) findViewById(R.id.imgBack);
        editIcon = (ImageView) findViewById(R.id.editIcon);
        title.setText("Data Logger Info");
        backButton.setOnClickListener(this);
        editIcon.setVisibility(View.GONE);

        dataloggerSerialNumber = (TextView) findViewById(R.id.dataloggerSerialNumber);
        dataloggerModel = (TextView) findViewById(R.id.dataloggerModel);
        dataloggerLastUpdate = (TextView) findViewById(R.id.dataloggerLastUpdate);
        dataloggerSignalStrength = (TextView) findViewById(R.id.dataloggerSignalStrength);
        mChart = (BarChart) findViewById(R.id.dealyChart);

        editWifiButton = (TextView) findViewById(R.id.editWifiButton);
        replaceButton = (Button) findViewById(R.id.replaceButton);

        editWifiButton.setOnClickListener(this);
        replaceButton.setOnClickListener(this);

        SharedPreferences sharedPreferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        boolean isEdit = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getBoolean("isEdit", false);

        // Visibility is decided once here; the Wi-Fi edit button stays visible and checks the flag
        // on each click instead.
        if (!isEdit)
            replaceButton.setVisibility(View.GONE);

        mChart.getDescription().a = false;
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.s = false;
        xAxis.g(4);

        // The custom renderer is built from the chart's own animator and viewport handler and is
        // installed before invalidate(), so the first redraw already uses it.
        SliderChartRenderer sliderChartRenderer = new SliderChartRenderer(mChart, mChart.getAnimator(), mChart.getViewPortHandler());
        mChart.setRenderer(sliderChartRenderer);

        mChart.getAxisLeft().s = true;
        mChart.getAxisRight().s = false;
        mChart.getAxisRight().a = false;
        mChart.getAxisLeft().a = true;

        // Axis text colour is resolved through the chart's context from textColorPrimary, so it
        // follows the active theme.
        mChart.getXAxis().e = mChart.getContext().getColor(R.color.textColorPrimary);
        mChart.getAxisLeft().e = mChart.getContext().getColor(R.color.textColorPrimary);
        mChart.b();
        mChart.getLegend().a = false;
        mChart.getAxisRight().u = false;
        mChart.getAxisLeft().u = true;
        mChart.getXAxis().a = true;

        // X labels sit under the bars; invalidate() then redraws the chart with every setting
        // above.
        mChart.getXAxis().G = XAxis.XAxisPosition.BOTTOM;
        mChart.invalidate();

        // The holder's context is assigned before the connectivity check is made through
        // AppContextHolder.INSTANCE.
        AppContextHolder.appContext = getApplicationContext();
        if (AppContextHolder.INSTANCE.hasInternet()) {
            //Api request

            SharedPreferences shared = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            // Each credential falls back to an empty string when its key is absent, and nothing
            // checks for that, so the requests are sent with empty values.
            final String secondTableId = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
            final String id = PreferenceManager.getDefaultSharedPreferences(this).getString("id", "");
            final SharedPreferences shared1 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            final String accessToken = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");

            // The dialog ignores taps outside it, and this method leaves it showing after both
            // requests are queued.
            progress = new ProgressDialog(this);
            progress.setCanceledOnTouchOutside(false);
            progress.setMessage("Please wait........");
            progress.show();

            DualServiceHolder detailRepository = viewModel.settingsRepository;
            MutableLiveData dataLoggerDetailLiveData = ResponseLogger.logAndCreateLiveData("", "i", new StringBuilder("getDataLoggerDetial:: "));
            // enqueue returns at once and the response is delivered later into the live data
            // through ApiResponseCallback2 with code 7. Registering the observer after enqueue is
            // fine because LiveData hands its latest value to a newly added observer.
            detailRepository.apiService.getDataLoggerDetails(id, secondTableId, accessToken).enqueue(new ApiResponseCallback2(dataLoggerDetailLiveData, 7));
            dataLoggerDetailLiveData.observe(this, new DataLoggerCallback(this, 1));

            //api Request

            SharedPreferences shared2 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String userId = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
            String id2 = PreferenceManager.getDefaultSharedPreferences(this).getString("id", "");
            final SharedPreferences shared3 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String accessToken2 = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");

            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0); // ! clear would not reset the hour of day !
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            // Zeroing hour, minute, second and millisecond gives midnight at the start of today in
            // the device's time zone.
            cal.set(Calendar.MILLISECOND, 0);

            Date today = cal.getTime();
            // Start of today in epoch seconds
            Long starttimestampinmillis = (cal.getTimeInMillis() / 1000);

            DualServiceHolder historyRepository = viewModel.settingsRepository;
            MutableLiveData dataLoggerHistoryLiveData = ResponseLogger.logAndCreateLiveData("", "i", new StringBuilder("getDataLoggerDetial:: "));
            // The start time is sent in seconds: a midnight of 1700000000000 ms is sent as
            // 1700000000. This response goes through GeneralResponseCallback with code 8 and is
            // handled in mode 0.
            historyRepository.apiService.getDataLoggerWifiTrends(id2, starttimestampinmillis, userId, accessToken2).enqueue(new GeneralResponseCallback(dataLoggerHistoryLiveData, 8));
            dataLoggerHistoryLiveData.observe(this, new DataLoggerCallback(this, 0));
        } else {
            // Offline, only the toast is shown: no request, no progress dialog, and the chart
            // stays empty.
            Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        }

    }

}
