/*
 * Lets the user register a device by typing or scanning either an inverter serial or a data-logger
 * (IoT) serial. The screen has two modes: qrLayout for the inverter serial and manualSLayout for
 * the IoT serial. The intent extra "qr_code_scanner" picks the starting mode, and the back actions
 * switch from the IoT mode to the inverter mode. On submit the input is validated and the user ID
 * and "Authorization" token are read from default shared preferences. A non-cancelable progress
 * dialog is then shown and an API call is enqueued; its result is routed into the object from
 * Helpers.logRequest, which is observed through a DeviceAddCallback. Scanner results come back
 * through onActivityResult under SCANNER_REQUEST_CODE. Location permission and location settings
 * are handled by checkLocationPermission and onRequestPermissionsResult.
 */
package com.mitalio.connect.activity;

import callbacks.LocationPromptCallback;
import common.Helpers;
import app.ui.DialogDismissListener;
import app.dispatch2.DelegatingHandler;
import helpers.ApiHelper;
import app.listeners.DeviceAddCallback;
import app.listeners.InputTextWatcher;
import app.listeners.LocationResultListener;
import app.listeners.ManualDeviceRetry;
import app.network.ApiResponseCallback;
import app.network.ResponseCallback;
import app.work.LocationFetcher;
import app.viewmodel.AddDeviceViewModel;
import app.viewmodel.DeviceViewModel;

import Z4.e_2;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.A_2;

import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.location.LocationRequest;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.Plant.DataLoggerInfo;
import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;

import f.h_2;

import java.util.regex.Pattern;

public class ManualyAddDevice extends h_2 implements View.OnClickListener {


    public AppCompatButton submitButton;
    public ImageView scanQrButton;
    /**
     * Elapsed-realtime milliseconds of the last click that onClick accepted, used to drop taps
     * that come within one second of it.
     */
    public long mLastClickTime = 0;
    public AddDeviceViewModel viewModel;
    public ImageView backButton;
    public EditText inverterSerialEditText;
    /**
     * Filled by submit or by a scan result; navigateToWifiConfig passes both values on as intent
     * extras.
     */
    public String inverterSerialNo = "", iotSerialNo = "";
    /**
     * Both scan buttons use this one code, so onActivityResult tells inverter and IoT results
     * apart only by the barcode's length and prefix.
     */
    private static final int SCANNER_REQUEST_CODE = 119;
    public double latitude = 0, longitude = 0;
    public String WifiSerialNo = "";
    public String signalInfo = "";
    public String apInfo = "";
    public boolean onOffStatus = true;
    public TextView title;
    public EditText iotEditText;
    public ImageView iotScanQrButton;
    public RelativeLayout manualSLayout, qrLayout;
    /**
     * Starting mode read from the intent: true shows the inverter QR layout, false shows the
     * manual IoT layout.
     */
    public boolean isQrCodeScanner = true;
    public DeviceViewModel deviceViewModel;
    public String replaceReasonMessage;
    public static final int DEFAULT_FLAG = 0;
    /**
     * When true, the back button and the back key both go to DataLoggerInfo instead of toggling
     * layouts or going home.
     */
    public boolean isReplaceDataLogger = false;
    public com.google.android.gms.location.LocationRequest locationRequest;
    public Z2.a_2 locationSettingsClient;
    public boolean continuousUpdates; public location.LocationClient locationClient; public callbacks.DeviceLocationCallback locationCallback;
    public String unusedText1 = "", unusedText2 = "", unusedText3 = ""; public boolean unusedFlag1;
    public ManualDeviceRetry progressTracker;



    /**
     * Hands both serials to WifiConnectActivity under "SerialNo" and "IoTSerialNo", then finishes
     * this screen so that back from the Wi-Fi screen does not return here.
     */
    public final void navigateToWifiConfig() {
        Intent intent = new Intent(this, WifiConnectActivity.class);
        intent.putExtra("SerialNo", inverterSerialNo);
        intent.putExtra("IoTSerialNo", iotSerialNo);
        // Start the new activity
        startActivity(intent);
        overridePendingTransition(R.anim.home_slide_left, R.anim.home_slide_right);
        finish();
    }

    /**
     * Passes the given view and the scan hint text, along with fixed flags and two resource
     * colours, to an e6.f_2 instance, then invokes the object that its a() returns; onCreate calls
     * this once with whichever scan button is visible.
     */
    public final void showScanTutorial(View view) {
        e6.f_2 tooltipBuilder = new e6.f_2(this);
        tooltipBuilder.f = view;
        tooltipBuilder.e = "Click here to scan QR Code.";
        tooltipBuilder.h = Gravity.TOP;
        tooltipBuilder.l = true;
        tooltipBuilder.s = getColor(2131099781);
        tooltipBuilder.q = getColor(2131099781);
        tooltipBuilder.i = true;
        tooltipBuilder.b = false;
        tooltipBuilder.c = false;
        tooltipBuilder.a().a();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dataloggerinfo);
        // With the extra missing this defaults to true, so the inverter QR layout is shown.
        isQrCodeScanner = getIntent().getBooleanExtra("qr_code_scanner", true);
        try {
            isReplaceDataLogger = getIntent().getBooleanExtra("replace_data_logger", false);
            // getStringExtra gives null when the extra is absent, so replaceReasonMessage may be
            // null afterwards.
            replaceReasonMessage = getIntent().getStringExtra("replace_data_logger_reason_msg");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both view models are obtained through e_2 built with this activity; deviceViewModel
        // later supplies the apiService used by both request methods.
        viewModel = (AddDeviceViewModel) new e_2(this).m(AddDeviceViewModel.class);
        deviceViewModel = (DeviceViewModel) new e_2(this).m(DeviceViewModel.class);
        submitButton = findViewById(R.id.submitBtn);
        scanQrButton = findViewById(R.id.ivScan);
        ImageView ivCancel = findViewById(R.id.ivCancel);
        backButton = findViewById(R.id.backBtn);
        inverterSerialEditText = findViewById(R.id.inverterSerialEditText);
        manualSLayout = findViewById(R.id.manualSlayout);
        qrLayout = findViewById(R.id.qrLayout);
        iotEditText = findViewById(R.id.iotEditText);
        iotScanQrButton = findViewById(R.id.iotScanQrImageButton);
        title = findViewById(R.id.manualTitle);


        // The title is set here and set again in either branch below, so what the branch sets is
        // what the user sees.
        title.setText(getString(R.string.LBL028));
        // Each branch shows one layout, hides the other and points the tooltip at the scan button
        // inside the visible layout.
        if (isQrCodeScanner) {
            showScanTutorial(scanQrButton);
            qrLayout.setVisibility(View.VISIBLE);
            manualSLayout.setVisibility(View.GONE);
            title.setText(getString(R.string.LBL028));
        } else {
            showScanTutorial(iotScanQrButton);
            title.setText(getString(R.string.LBL029));
            manualSLayout.setVisibility(View.VISIBLE);
            qrLayout.setVisibility(View.GONE);
        }
        submitButton.setOnClickListener(this);
        scanQrButton.setOnClickListener(this);
        iotScanQrButton.setOnClickListener(this);
        backButton.setOnClickListener(this);



        // Twenty characters is the longest IoT serial that submit accepts ("sn" plus 18), so the
        // filter never cuts off a valid entry.
        iotEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        iotEditText.addTextChangedListener(new InputTextWatcher(this,0));

        // Build the location settings client and the location request
        int servicesVersion = d3.b_2.a;
        C2.a_2 apiOptions = C2.b_2.a;
        C2.f_2 apiSettings = C2.f_2.c;
        S1_2 settingsApi = Z2.a_2.k;
        locationSettingsClient = new Z2.a_2(this, this, settingsApi, apiOptions, apiSettings);
        // The request object is created and configured here but is not otherwise referenced in
        // this class.
        locationRequest = com.google.android.gms.location.LocationRequest.a0();
        d3.i_2.a(100);
        locationRequest.m = 100;
        locationRequest.c0();
        locationRequest.o = 5000;
        // A location task runs as soon as the screen opens, independent of which mode is shown.
        new LocationFetcher(this).execute(new LocationPromptCallback(5, this));
        // Created last, after every view and view model above has been assigned.
        progressTracker=new ManualDeviceRetry(this);
    }
    // Method to check location permission
    public final void checkLocationPermission() {
        // The permissions are requested only when neither is held; either fine or coarse on its
        // own goes straight to the settings check. Request code 1000 must match the check in
        // onRequestPermissionsResult.
        if (D.a_2.b(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                D.a_2.b(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request location permission from the user
            C.b_2.e(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, 1000);
        } else {
            // Location permissions have been granted, check the location settings
            C2.g settingsClient = locationSettingsClient;
            A3.h_2 callBuilder = new A3.h_2();
            callBuilder.b = true;
            callBuilder.d = s6.c_2.n;
            callBuilder.c = 2414;
            // Same settings call as in onRequestPermissionsResult, except that the listener here
            // gets flag 1 while the one after a fresh grant gets 0.
            settingsClient.d(0, callBuilder.a()).d(this, new LocationResultListener(this, 1));
        }
    }

    // Callback for permission request result
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored here and left to super.
        if (requestCode == 1000) {
            // grantResults follows the order requested above. Either the fine or the coarse answer
            // being granted is accepted here.
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
                C2.g settingsClient = locationSettingsClient;
                A3.h_2 callBuilder = new A3.h_2();
                callBuilder.b = true;
                callBuilder.d = s6.c_2.n;
                callBuilder.c = 2414;
                settingsClient.d(0, callBuilder.a()).d(this, new LocationResultListener(this, 0));
            } else {

                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Validates the inverter serial and asks the server about it. A blank field shows a toast and
     * sends nothing. Otherwise the method reads the user ID and token (each defaulting to "" when
     * not stored), shows a blocking dialog and enqueues validateSerialNumber. The response is fed
     * into addDevices, which is observed by a DeviceAddCallback carrying the dialog, the serial
     * and flag 0.
     */
    public final void fetchPlantList() {
        inverterSerialNo = Helpers.textOf(inverterSerialEditText);
        if (inverterSerialNo.isEmpty()) {
            Toast.makeText(this, "Please enter inverter SerialNo ", Toast.LENGTH_LONG).show();
            return;
        }
        String sno = inverterSerialNo;
        SharedPreferences prefs = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The user ID and token come from default shared preferences; the "shared_prefs" file
        // fetched alongside them is not read.
        String uId = sharedPreferences.getString("X-UserID", "");

        prefs = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String token = sharedPreferences.getString("Authorization", "");
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait........");
        progressDialog.setCancelable(false);
        progressDialog.show();
        A_2 addDevices = Helpers.logRequest(uId, "g", new StringBuilder("Request Plant lsit:: "));
        deviceViewModel.deviceRepository.apiService.validateSerialNumber(sno, uId, token).enqueue(new ResponseCallback(addDevices, 2));
        // The observer is attached with this activity as its lifecycle owner, right after the call
        // is enqueued.
        addDevices.d(this, new DeviceAddCallback(this, progressDialog, sno,0));
    }

    @Override
    public void onClick(View v) {

        // Prevent rapid clicks by checking the elapsed time since the last click
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            case R.id.submitBtn:
                try {
                    // A visible manual layout means the IoT serial is being submitted; otherwise
                    // the inverter serial path in fetchPlantList runs.
                    if (manualSLayout.getVisibility() == View.VISIBLE) {
                        LocationManager lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                        // GPS must be on before an IoT serial is checked; when it is off, a
                        // LocationFetcher task runs instead and no validation happens.
                        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

                        // Check if GPS is enabled
                        if (gps_enabled) {
                            // Accepted shapes are "sn" plus 18 characters (20 in all) or "i" plus
                            // 12 (13 in all). Any other input, however short, shows the toast.
                            if ((iotEditText.getText().toString().startsWith("sn")
                                    && iotEditText.getText().length() == 20)
                                    || (iotEditText.getText().toString().startsWith("i")
                                    && iotEditText.getText().length() == 13)) {
                                iotSerialNo = iotEditText.getText().toString();
                                // After the length check, the regex allows only uppercase hex
                                // after the prefix. Example: "i" + "ABC123DEF456" (13 characters)
                                // passes; "i" + "abc123def456" has the right length but fails here
                                // and gets the same toast.
                                String regexPattern = "^(i|sn)[A-F0-9]*$";
                                System.out.println(Pattern.matches(regexPattern, iotSerialNo));
                                if (Pattern.matches(regexPattern, iotSerialNo)) {
                                    registerDataLogger(iotSerialNo);
                                } else {
                                    Toast.makeText(this, "Please enter a valid SerialNo ", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(this, "Please enter a valid SerialNo ", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            new LocationFetcher(this).execute(new DelegatingHandler(3,this));
                        }
                    } else {
                        fetchPlantList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ivScan:

                System.out.println("StartActivityForResult0");

                // Opens the scanner in inverter mode; the barcode returns through
                // onActivityResult.
                Intent intent = new Intent(this, ScannerActivity.class);
                intent.putExtra("qr_code_scanner", true);
                startActivityForResult(intent, SCANNER_REQUEST_CODE);
                overridePendingTransition(R.anim.home_slide_left, R.anim.home_slide_right);

                break;
            case R.id.iotScanQrImageButton:
                System.out.println("StartActivityForResult1");

                // Opens the scanner in IoT mode under the same request code as the inverter scan.
                Intent intent1 = new Intent(this, ScannerActivity.class);
                intent1.putExtra("qr_code_scanner", false);
                startActivityForResult(intent1, SCANNER_REQUEST_CODE);
                overridePendingTransition(R.anim.home_slide_left, R.anim.home_slide_right);

                break;
            case R.id.backBtn:
                // The same three-way choice is made in onBackPressed: go to DataLoggerInfo in
                // replace mode, switch back from the manual layout to the QR layout, or otherwise
                // go to HomeActivity and finish.
                if (isReplaceDataLogger) {
                    Intent intentD = new Intent(this, DataLoggerInfo.class);
                    startActivity(intentD);
                    overridePendingTransition( R.anim.home_slide_right, R.anim.home_slide_left);
                    finish();
                } else {
                    if (manualSLayout.getVisibility() == View.VISIBLE) {
                        manualSLayout.setVisibility(View.GONE);
                        title.setText(getString(R.string.LBL028));
                        qrLayout.setVisibility(View.VISIBLE);
                    } else {
                        Intent intent0 = new Intent(this, HomeActivity.class);
                        startActivity(intent0);
                        overridePendingTransition( R.anim.home_slide_right, R.anim.home_slide_left);
                        finish();
                    }
                }
                break;
        }

    }

    /**
     * Shows the progress dialog before comparing the serial, so the matching branch has to dismiss
     * it itself. A serial equal to the stored "iot_serial_number" is rejected with a toast. Any
     * other serial is sent to checkDeviceExists, and a DeviceAddCallback with flag 1 receives the
     * dialog and the serial. When nothing is stored the saved value is "", so any non-empty serial
     * goes through to the server.
     */
    public final void registerDataLogger(String iotSerial) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait........");
        progressDialog.setCancelable(false);
        progressDialog.show();
        SharedPreferences prefs = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
        String iot = sharedPreferences.getString("iot_serial_number", "");
        if (iotSerial.equals(iot)) {
            progressDialog.dismiss();
            Toast.makeText(this, "Please Enter New Data Logger number", Toast.LENGTH_SHORT).show();
        } else {
            prefs = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String uId = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
            prefs = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String token = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");
            A_2 liveData = Helpers.logRequest(uId, "g", new StringBuilder("Request datalogger:: "));
            deviceViewModel.deviceRepository.apiService.checkDeviceExists(iotSerial, uId, token).enqueue(new ApiResponseCallback(liveData, 4));
            liveData.d(this, new DeviceAddCallback(this, progressDialog, iotSerial,1));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The length is checked before the prefix. Example: a 14-character "i1234567890ABC" is
        // treated as an inverter serial, and a 20-character "sn…" takes the IoT branch. Values
        // that match neither are only logged. IoT scans go straight to registerDataLogger, without
        // the GPS, length and hex checks that submit applies.
        if (requestCode == SCANNER_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                String barcodeData = "";
                if (data != null)
                    barcodeData = data.getStringExtra("barcodedata");
                if (barcodeData != null && barcodeData.length() == 14) {
                    // An inverter scan fills the field and switches to the QR layout but sends no
                    // request; the user still has to tap submit.
                    inverterSerialNo = barcodeData;
                    title.setText(getString(R.string.LBL028));
                    manualSLayout.setVisibility(View.GONE);
                    qrLayout.setVisibility(View.VISIBLE);
                    inverterSerialEditText.setText(inverterSerialNo);
                } else if (barcodeData != null && (barcodeData.startsWith("sn") || barcodeData.startsWith("i"))) {
                    iotSerialNo = barcodeData;
                    if (iotEditText != null) {
                        iotEditText.setText(barcodeData);
                    }
                    registerDataLogger(iotSerialNo);
                }
                Log.d("ScannerActivityObserver", barcodeData);

            }
        }
        // This block runs for every request code: RESULT_OK for 1001 re-runs the permission and
        // settings check, while any other result code, including a cancelled scan, starts the
        // ApiHelper(2) location task.
        if(resultCode== RESULT_OK){
            if(requestCode==1001){
                checkLocationPermission();
            }
        }
        else{
            new LocationFetcher(this).execute(new ApiHelper(2));
        }

    }

    /**
     * Fills the invalid-serial popup with the model name and serial and shows it as a
     * non-cancelable dialog. The close icon is wired to a DialogDismissListener holding the
     * dialog, since back and outside touches cannot close it.
     */
    public final void showInvalidSerialDialog(String modleName, String serialNo) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View bottomSheetLayout = inflater.inflate(R.layout.invalid_serial_pop_up, null, false);
        TextView tvModel = bottomSheetLayout.findViewById(R.id.modleTextView);
        TextView tvMsg = bottomSheetLayout.findViewById(R.id.exceedMessageTextView);
        TextView btnYes = bottomSheetLayout.findViewById(R.id.serialNoTextView);
        ImageView ivCancel = bottomSheetLayout.findViewById(R.id.SPPopupCloseBtn);

        btnYes.setText(serialNo);
        tvModel.setText(modleName);
        tvMsg.setText("Please verify the serial number and try again.");
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);

        dialog.setContentView(bottomSheetLayout);
        // The window background is made transparent so that only the inflated layout's own drawing
        // shows around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        ivCancel.setOnClickListener(new DialogDismissListener(dialog, 7));
    }

    @Override
    public final void onBackPressed() {
        // Mirrors the back button in onClick, but calls super.onBackPressed before leaving. In the
        // layout-toggle branch super is not called, so the activity stays open.
        if (isReplaceDataLogger) {
            super.onBackPressed();
            Intent intentD = new Intent(this, DataLoggerInfo.class);
            startActivity(intentD);
            overridePendingTransition( R.anim.home_slide_right, R.anim.home_slide_left);
            finish();
        } else {
            if (manualSLayout.getVisibility() == View.VISIBLE) {
                manualSLayout.setVisibility(View.GONE);
                title.setText(getString(R.string.LBL028));
                qrLayout.setVisibility(View.VISIBLE);
            } else {
                super.onBackPressed();
                Intent i = new Intent(this, HomeActivity.class);
                startActivity(i);
                overridePendingTransition( R.anim.home_slide_right, R.anim.home_slide_left);
                finish();
            }
        }
    }


}
