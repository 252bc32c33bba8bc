/*
 * Shows a plant's device menu in which each entry opens a detail activity and finishes this one;
 * Inverter_Info, for example, returns by starting PlantDetails again. onCreate requests a
 * drop-down master list and then shows or hides the battery, solar and edit entries from the
 * "inverter" preference. The deactivate entry opens a confirmation dialog, and the edit entry,
 * gated on the "isEdit" preference, opens a dialog with five period radio buttons. downloadReport
 * sends a report request for a given duration along with the device's time-zone name and hands its
 * blocking progress dialog to the response observer.
 */
package com.mitalio.connect.activity.Plant;

import app.base.ClickHandler;

import app.overview.dialogs.ProgressDismissCallback;

import app.listeners.DialogClickListener;
import listeners.ResultObserver;

import app.network.ApiResponseCallback2;
import app.network.DualServiceHolder;
import app.network.GeneralResponseCallback;

import app.plant.ui2.PeriodRadioClickListener;

import app.ui.DialogDismissListener;

import app.viewmodel.ServiceViewModel;
import app.viewmodel.SettingsViewModel;

import provider.ViewModelProviderFactory;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.MutableLiveData;

import com.mitalio.connect.LuminousConnectApplication;

import compat.BaseActivity;

import java.util.TimeZone;

import utils.ResponseLogger;

public class PlantDetails extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    public TextView titleText;
    public ImageView backButton;
    public RelativeLayout deactivateLayout, connectedUsersLayout, dataLoggerLayout, solarLayout, batteryLayout, inverterLayout, devicePlantInfoLayout, editLayout;
    public String selectedReportPeriod = "Week";

    public SettingsViewModel plantViewModel;
    public ServiceViewModel detailsViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558458);
        this.plantViewModel = (SettingsViewModel) new ViewModelProviderFactory(this).get(SettingsViewModel.class);
        this.detailsViewModel = (ServiceViewModel) new ViewModelProviderFactory(this).get(ServiceViewModel.class);


        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        String xUser = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        String token = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");
        DualServiceHolder repository = this.plantViewModel.repository;
        // logRequest supplies the LiveData that the callback is given and that ResultObserver then
        // observes; X-UserID and Authorization are passed as separate arguments in that order.
        MutableLiveData liveData = ResponseLogger.logRequest("", "i", new StringBuilder("getDropDownMasterList:: "));
        repository.apiService.getDropDownMaster(xUser, token).enqueue(new ApiResponseCallback2(liveData, 8));
        liveData.observe(this, new ResultObserver(1));


        titleText = findViewById(2131362376);
        backButton = findViewById(2131362373);
        titleText.setText("Device Details");
        backButton.setOnClickListener(this);
        connectedUsersLayout = findViewById(2131361876);
        dataLoggerLayout = findViewById(2131361913);
        solarLayout = findViewById(2131362285);
        batteryLayout = findViewById(2131361826);
        inverterLayout = findViewById(2131362059);
        devicePlantInfoLayout = findViewById(2131362176);
        deactivateLayout = findViewById(2131361926);
        editLayout = findViewById(2131361941);

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        // The battery entry is hidden for the same two inverter values for which Inverter_Info
        // hides its inverter layout.
        if (PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("inverter", "").equals("GTI") || PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("inverter", "").equals("ThinkPower")) {
            batteryLayout.setVisibility(View.GONE);
        } else {
            batteryLayout.setVisibility(View.VISIBLE);
        }

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        // The first two values and the third each hide solar and keep edit, the fourth hides both,
        // and anything else shows both. For example, "REGALIA" gives solar GONE and edit VISIBLE,
        // and a missing preference matches no branch, so both stay visible.
        if (PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("inverter", "").equals("ICRUZE") ||
                PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("inverter", "").equals("OPTIMUS")) {
            solarLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
        } else if (PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("inverter", "").equals("REGALIA")) {
            solarLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
        } else if (PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("inverter", "").equals("ZELIOWIFIV2")) {
            solarLayout.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
        } else {
            solarLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.VISIBLE);
        }

        connectedUsersLayout.setOnClickListener(this);
        dataLoggerLayout.setOnClickListener(this);
        solarLayout.setOnClickListener(this);
        batteryLayout.setOnClickListener(this);
        inverterLayout.setOnClickListener(this);
        devicePlantInfoLayout.setOnClickListener(this);
        deactivateLayout.setOnClickListener(this);
        editLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        Dialog dialog;
        switch (v.getId()) {
            case 2131362373:
                // This class does not override onBackPressed, so the superclass back handling is
                // called directly.
                super.onBackPressed();
                break;
            case 2131361876:
                startActivity(new Intent(PlantDetails.this, ConnectedUserActivity.class));
                overridePendingTransition(2130771997, 2130772018);
                finish();
                break;
            case 2131361913:
                startActivity(new Intent(PlantDetails.this, DataLoggerInfo.class));
                overridePendingTransition(2130771997, 2130772018);
                finish();
                break;
            case 2131362285:
                startActivity(new Intent(PlantDetails.this, SolarInfoActivity.class));
                overridePendingTransition(2130771997, 2130772018);
                finish();
                break;
            case 2131361826:
                startActivity(new Intent(PlantDetails.this, Battery_info_plant.class));
                overridePendingTransition(2130771997, 2130772018);
                finish();
                break;
            case 2131362059:
                startActivity(new Intent(PlantDetails.this, Inverter_Info.class));
                overridePendingTransition(2130771997, 2130772018);
                finish();
                break;
            case 2131362176:
                startActivity(new Intent(PlantDetails.this, Device_Plant_Info.class));
                overridePendingTransition(2130771997, 2130772018);
                finish();
                break;
            case 2131361926:
                // Builds the deactivate confirmation by hand instead of through
                // ResponseLogger.configureDialog as Inverter_Info does.
                dialog = new Dialog(this);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                // Back and outside touches cannot close this dialog, so only its buttons can.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // Window features must be requested before content is set, so this call has to
                // stay ahead of setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(2131558483);
                ImageView close = (ImageView) dialog.findViewById(2131361906);
                TextView titleName = (TextView) dialog.findViewById(2131362358);
                TextView description = (TextView) dialog.findViewById(2131361846);
                TextView tryAgain = (TextView) dialog.findViewById(2131361905);
                TextView proceed = (TextView) dialog.findViewById(2131361908);
                proceed.setText("Deactivate");
                titleName.setText(2132018159);
                // The proceed handler receives the activity but not the dialog.
                proceed.setOnClickListener(new ClickHandler(21,this));
                tryAgain.setOnClickListener(new DialogDismissListener(dialog, 23));
                close.setOnClickListener(new DialogDismissListener(dialog,24));
                dialog.show();
                // Sizing is applied after show(), because showing the dialog applies the window's
                // default size, which would replace a value set earlier.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 2131361941:
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                // The edit dialog opens only when the isEdit preference is true, the same flag
                // Inverter_Info checks before entering edit mode.
                if (PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getBoolean("isEdit", false)) {
                    dialog = new Dialog(this);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    dialog.setContentView(2131558487);

                    TextView closeText = dialog.findViewById(2131362225);
                    AppCompatButton saveButton = dialog.findViewById(2131362258);

                    AppCompatRadioButton radioOneMonth = dialog.findViewById(2131362084);
                    AppCompatRadioButton radioSixMonths = dialog.findViewById(2131362082);
                    AppCompatRadioButton radioOneYear = dialog.findViewById(2131362086);
                    AppCompatRadioButton radioThreeYears = dialog.findViewById(2131362085);
                    AppCompatRadioButton radioFiveYears = dialog.findViewById(2131362088);

                    // Each listener gets all five buttons plus its own index, 0 to 4, so a single
                    // listener class can update the whole group for whichever button was tapped.
                    radioOneMonth.setOnClickListener(new PeriodRadioClickListener(this, radioOneMonth, radioSixMonths, radioOneYear, radioThreeYears, radioFiveYears, 0));
                    radioSixMonths.setOnClickListener(new PeriodRadioClickListener(this, radioOneMonth, radioSixMonths, radioOneYear, radioThreeYears, radioFiveYears, 1));
                    radioOneYear.setOnClickListener(new PeriodRadioClickListener(this, radioOneMonth, radioSixMonths, radioOneYear, radioThreeYears, radioFiveYears, 2));
                    radioThreeYears.setOnClickListener(new PeriodRadioClickListener(this, radioOneMonth, radioSixMonths, radioOneYear, radioThreeYears, radioFiveYears, 3));
                    radioFiveYears.setOnClickListener(new PeriodRadioClickListener(this, radioOneMonth, radioSixMonths, radioOneYear, radioThreeYears, radioFiveYears, 4));
                    closeText.setOnClickListener(new DialogDismissListener(dialog, 25));
                    // The save listener receives both the activity and the dialog.
                    saveButton.setOnClickListener(new DialogClickListener(this, 5, dialog));

                    dialog.show();
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    Toast.makeText(this, 2132017996, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Shows a non-cancelable progress dialog and then requests a report for duration, which is
     * boxed with Integer.valueOf for the call. The arguments are plantId, X-UserID, Authorization,
     * the duration and the zone name, in that order.
     */
    public final void downloadReport(int duration) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait........");
        dialog.setCancelable(false);
        dialog.show();
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        // The local named token holds the X-UserID value, and the same value is passed to
        // logRequest.
        String token = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
        String plantId = PreferenceManager.getDefaultSharedPreferences(this).getString("id", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        String authorizationToken = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");
        // Despite its name, this holds the default zone's short standard-time name (daylight
        // false, style 0 = TimeZone.SHORT); for example, a device set to UTC sends "UTC".
        String dateFormat = TimeZone.getDefault().getDisplayName(false, 0);
        DualServiceHolder repository = this.plantViewModel.repository;
        MutableLiveData liveData = ResponseLogger.logRequest(token, "i", new StringBuilder("Request DownloadReport:: "));
        repository.apiService.downloadReport(plantId, token, authorizationToken, Integer.valueOf(duration), dateFormat).enqueue(new GeneralResponseCallback(liveData, 7));
        // ProgressDismissCallback receives the progress dialog; the observer is the only holder of
        // that dialog after this method returns.
        liveData.observe(this, new ProgressDismissCallback(dialog, 1));
    }
}
