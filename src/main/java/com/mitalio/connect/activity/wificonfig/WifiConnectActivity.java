/*
 * Walks the user through two Wi-Fi steps: joining a data logger's hotspot, then choosing a 2.4 GHz
 * home router for it. onCreate binds views and view models, then requestPermissionsAndScan checks
 * location permissions, checkLocationAndScan checks GPS and Wi-Fi, and the first scan starts. A
 * chosen logger result goes to onScanResultSelected; once the phone is on that logger's SSID,
 * dataLoggerConnected is set and the router scan starts. A chosen router goes to connectToHotspot,
 * which opens a password dialog. onActivityResult and onRequestPermissionsResult feed settings and
 * permission outcomes back into the same checks, and navigateAfterConnect picks the next screen by
 * user type.
 */
package com.mitalio.connect.activity.wificonfig;

import common.ActivityLogger;

import app.ui.MultiActionClickListener;

import app.listeners.InputTextWatcher;
import app.listeners.WifiConnectClickListener;
import app.listeners.WifiStateReceiver;

import dialog.InsetDialogBuilder;

import app.wificonfig.listeners.ScanClickListener;
import app.wificonfig.listeners.CancelDialogListener;
import app.wificonfig.listeners.ConnectDialogListener;
import app.wificonfig.listeners.WifiResultCallback;

import app.home.MultiTypeAdapter;
import app.home.FaqMultiAdapter;

import app.wifi.ItemCallback;

import app.work.LocationFetcher;
import app.work.PlantServiceHolder;

import app.slider.FlagValueProvider;
import app.slider.WifiDisconnectTask;
import app.slider.WifiDongleManager;

import provider.ViewModelProviderFactory;

import app.viewmodel.WifiViewModel;
import app.viewmodel.AddDeviceViewModel;

import wifihelper.WifiManagerHelper;

import inappmessaging.internal.InAppMessagingCallbacks;

import app.dispatch.RunnableTask;

import permissions.PermissionRequester;
import permissioncheck.PermissionChecker;

import base.AlertBuilder;
import base.BaseActivity;

import location.LocationCallback;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.RecyclerView;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.siPlantCreation.SiPlantCreateCongratsActivity;

public class WifiConnectActivity extends BaseActivity implements ItemCallback {

    public static final ActivityLogger LOG_GATE = new ActivityLogger(3);

    public LinearLayout step1Container;
    public LinearLayout step2Container;
    public View dividerView;
    public ImageView btnBack;
    public RecyclerView routerList;
    public TextView titleText;
    public WifiViewModel wifiViewModel;
    public TextView statusText;
    public RecyclerView dataLoggerList;
    public TextView subtitleText;
    public TextView searchingText;
    public MultiTypeAdapter wifiScanner;
    public FaqMultiAdapter wifiAdapter;
    public TextView labelOne;
    public TextView labelTwo;
    public FrameLayout loadingOverlay;
    public String inverterSerialNo;
    public String iotSerialNo;
    public final A_2 messages = new A_2();


    public final WifiStateReceiver wifiStateReceiver = new WifiStateReceiver(2, this);


    public ImageView btnRefresh;

    /**
     * Set once the phone is on the chosen logger's SSID. After that, onScanResultSelected ignores
     * further results and connectToHotspot starts accepting routers.
     */
    public boolean dataLoggerConnected = false;
    /**
     * onDestroy unregisters wifiStateReceiver only when this is true.
     */
    public boolean receiverRegistered = false;
    public boolean isInverterSerialMissing = false;

    /**
     * Static so that callbacks holding the activity can invoke it. It finishes the activity after
     * starting the next screen.
     */
    public static void navigateAfterConnect(WifiConnectActivity activity) {
        LuminousConnectApplication.appContext
                .getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        // A missing "UserType" reads as "", which is not "3", so the user goes to HomeActivity.
        String userType = PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("UserType", "");
        // User type "3" continues to the plant creation flow
        if (userType.equals("3")) {
            activity.startActivity(new Intent(activity, SiPlantCreateCongratsActivity.class));
        } else {
            activity.startActivity(new Intent(activity, HomeActivity.class));
        }
        activity.overridePendingTransition(R.anim.slide_up_transition_in, R.anim.slide_up_transition_out);
        activity.finish();
    }


    /**
     * Returns false when no WifiManager is available, which callers treat the same as Wi-Fi being
     * off.
     */
    public final boolean isWifiEnabled() {
        WifiManager wifiManager = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * Checks run in a fixed order (GPS, then Wi-Fi, then scan), and only one branch runs per call.
     * The connectivity panel uses request code 2, and onActivityResult calls this method again
     * once Wi-Fi is on, so the scan starts only after both checks pass.
     */
    public final void checkLocationAndScan() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new LocationFetcher(this).fetch(new LocationCallback(7));
        } else if (!isWifiEnabled()) {
            startActivityForResult(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY), 2);
        } else {
            searchingText.setText("Searching Data Logger...");
            loadingOverlay.setVisibility(View.VISIBLE);
            // The first scan looks for the data logger, matching the "Searching Data Logger..."
            // text set just above.
            wifiViewModel.startScanOne();
        }
    }

    @Override
    public final void connectToHotspot(ScanResult scanResult) {
        if (isWifiEnabled()) {
            if (dataLoggerConnected) {
                int freq = scanResult.frequency;
                // Only 2.4 GHz routers are accepted
                if (freq > 2400 && freq < 2500) {
                    new WifiDisconnectTask(0, wifiViewModel.wifiHelper).start();
                    String ssid = scanResult.SSID;
                    Dialog dialog = new Dialog(this);
                    final View dialogView = LayoutInflater.from(this).inflate(R.layout.wifi_password_layout, null);
                    AppCompatButton btnConnect = dialogView.findViewById(R.id.btnConnect);
                    // Connect starts disabled; the text watcher added on the password field is
                    // given this button.
                    btnConnect.setEnabled(false);
                    EditText edtSsid = dialogView.findViewById(R.id.edtSsid);
                    TextView txtSssid = dialogView.findViewById(R.id.txtSssid);
                    ImageView close = dialogView.findViewById(R.id.close);
                    // The SSID field is filled from the scan and locked, except for the "Select
                    // Wifi Router" entry, where the user types the name.
                    edtSsid.setText(ssid);
                    edtSsid.setEnabled(false);
                    EditText edtPassword = dialogView.findViewById(R.id.edtPassword);
                    txtSssid.setVisibility(View.GONE);
                    if (ssid.equals("Select Wifi Router")) {
                        edtSsid.setEnabled(true);
                        dialog.cancel();
                    }
                    close.setOnClickListener(new MultiActionClickListener(this, edtPassword, close, 6));
                    edtPassword.addTextChangedListener(new InputTextWatcher(btnConnect, 1));
                    // The click listener gets the dialog, both fields and the scanned SSID, so it
                    // can read the typed password and close the dialog.
                    btnConnect.setOnClickListener(new WifiConnectClickListener(this, dialog, edtSsid, edtPassword, ssid, 1));
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(dialogView);
                    dialog.show();
                    wifiViewModel.socketState.j(scanResult);
                } else {
                    // A router outside the 2.4 GHz range only gets this alert, and no password
                    // dialog opens.
                    InsetDialogBuilder builder = new InsetDialogBuilder(this, 2132083013);
                    String string = getString(R.string.msg_cnct_lum_gprs_dongle);
                    ((AlertBuilder) builder.alertParams).message = string;
                    builder.setPositiveListener(new CancelDialogListener());
                    builder.create().show();

                }
            } else {
                Toast.makeText(this, "Please Connect Data Logger HotSpot First.", Toast.LENGTH_LONG).show();
            }

        } else {
            // Wi-Fi is off, so a non-cancelable alert is shown whose positive button goes to
            // ConnectDialogListener.
            InsetDialogBuilder builder = new InsetDialogBuilder(this, 2132083013);
            String string = getString(R.string.enable_wifi);
            AlertBuilder parameters = (AlertBuilder) builder.alertParams;
            parameters.message = string;
            builder.setPositiveListener(new ConnectDialogListener(this, 0));
            // Set on the same params object before create(), so it takes effect on the built
            // dialog.
            parameters.cancelable = false;
            builder.create().show();

        }
    }

    @Override
    public final void onScanResultSelected(ScanResult scanResult) {

        if (!dataLoggerConnected) {
            this.messages.j("Data Logger Found Successfully.");
            loadingOverlay.setVisibility(View.VISIBLE);
            this.wifiViewModel.scanState.j(scanResult.SSID);
            // The logger's BSSID is formatted by WifiDongleManager before it is stored in
            // routerState.
            String mac = WifiDongleManager.formatDongleId(scanResult.BSSID);
            wifiViewModel.routerState.j(mac);

            String string1 = scanResult.SSID;
            WifiManagerHelper wifiHelper = new WifiManagerHelper(this);
            // If the phone is already joined to this SSID, step one is marked done. The step
            // styles are switched and the router scan starts.
            if (wifiHelper.isConnectedTo(string1)) {
                dataLoggerConnected = true;
                btnRefresh.setBackgroundResource(R.drawable.step_completed_bg);
                titleText.setTextColor(getColor(R.color.white));
                step1Container.setBackgroundResource(R.drawable.step_active_bg);
                dividerView.setBackgroundResource(R.drawable.divider_active);
                statusText.setTextColor(getColor(R.color.black));
                statusText.setText("Connected to Northwind datalogger successfully");
                this.messages.j("Connected to Northwind datalogger successfully.");
                dataLoggerList.setVisibility(View.VISIBLE);
                btnBack.setBackgroundResource(R.drawable.toolbar_back_btn);
                subtitleText.setTextColor(getColor(R.color.tool_bar_title_bg));
                step2Container.setBackgroundResource(2131231351);
                labelTwo.setTextColor(getColor(R.color.gray_400));
                labelOne.setTextColor(getColor(R.color.gray_400));
                loadingOverlay.setVisibility(View.VISIBLE);
                searchingText.setText("Searching Wifi Router...");
                wifiViewModel.startScanTwo();
            } else {
                this.messages.j("Connecting to Data Logger..");
                searchingText.setText("Connecting to Data Logger..");

                // When the phone is not on the logger yet, a RunnableTask carrying this scan
                // result is posted on a Handler for the current thread, to run after 1000 ms.
                new Handler().postDelayed(new RunnableTask(17, this, scanResult, false), 1000);
            }

        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (isWifiEnabled()) {
                Log.d("TAG", "WIFI ENABLED");
                checkLocationAndScan();
            } else {
                startActivityForResult(new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY), 2);
            }
        }

        // This check runs for every request code except the connectivity panel, which is handled
        // above.
        if (requestCode != 2 && resultCode != Activity.RESULT_OK) {
            // Any request other than 2 that did not return RESULT_OK leads to a new
            // LocationFetcher call.
            new LocationFetcher(this).fetch(
                    new FlagValueProvider(7)
            );
        } else {
            // Code 2 also reaches this branch but does nothing here. Only 1001 with RESULT_OK
            // reruns the permission check and scan.
            if (requestCode == 1001) {
                requestPermissionsAndScan();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_connect);

        inverterSerialNo = getIntent().getStringExtra("SerialNo");
        iotSerialNo = getIntent().getStringExtra("IoTSerialNo");
        // An empty "SerialNo" extra sets isInverterSerialMissing; any other value clears it.
        if (inverterSerialNo.equals("")) {
            isInverterSerialMissing = true;
            Log.d("InverterSerialNo", "");

        } else {
            isInverterSerialMissing = false;
        }

        ViewModelProviderFactory factory = new ViewModelProviderFactory(this);
        factory.createViewModel(AddDeviceViewModel.class);

        wifiViewModel = (WifiViewModel) new ViewModelProviderFactory(this)
                .createViewModel(WifiViewModel.class);

        // Assigned before requestPermissionsAndScan starts the scan, so later steps that pass
        // wifiViewModel.wifiHelper, such as the WifiDisconnectTask in connectToHotspot, find it
        // set.
        wifiViewModel.wifiHelper = new WifiDongleManager(this, wifiViewModel);

        step1Container = findViewById(R.id.step1Container);
        step2Container = findViewById(R.id.step2Container);
        loadingOverlay = findViewById(R.id.loadingOverlay);
        btnBack = findViewById(R.id.btnBack);
        btnRefresh = findViewById(R.id.btnRefresh);
        // This starting background is replaced by step_completed_bg once the logger connects.
        btnRefresh.setBackgroundResource(R.drawable.toolbar_back_btn);
        routerList = findViewById(R.id.routerList);
        dataLoggerList = findViewById(R.id.dataLoggerList);
        TextView titleView = findViewById(R.id.titleText);
        TextView subtitleView = findViewById(R.id.subtitleText);
        labelTwo = findViewById(R.id.labelTwo);
        statusText = findViewById(R.id.statusText);
        TextView repeatedTitleView = findViewById(R.id.titleText);
        titleText = findViewById(2131363428);
        subtitleText = findViewById(2131363429);
        searchingText = findViewById(R.id.searchingText);
        labelOne = findViewById(R.id.labelOne);
        dividerView = findViewById(R.id.dividerView);

        WifiManagerHelper wifiHelper = new WifiManagerHelper(this);
        wifiHelper.addCallback(new InAppMessagingCallbacks(this));
        // Starts the permission, location and Wi-Fi checks as soon as the views are bound.
        requestPermissionsAndScan();

        // Each of the three view-model result streams gets its own WifiResultCallback, told apart
        // by the int argument.
        wifiViewModel.routerResult.d(this, new WifiResultCallback(this, 2));
        wifiViewModel.scanResults.d(this, new WifiResultCallback(this, 3));
        wifiViewModel.socketResult.d(this, new WifiResultCallback(this, 4));

        // Back and refresh share ScanClickListener, selected by 0 and 1.
        btnBack.setOnClickListener(new ScanClickListener(this, 0));
        btnRefresh.setOnClickListener(new ScanClickListener(this, 1));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (receiverRegistered) {
                unregisterReceiver(wifiStateReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkLocationAndScan();
        }
    }

    public final void requestPermissionsAndScan() {
        // Permission is requested when fine location is denied, or when all three are denied.
        boolean allPermissionsMissing = PermissionChecker.checkPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != 0

                || (PermissionChecker.checkPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != 0

                && PermissionChecker.checkPermission(this,
                Manifest.permission.NEARBY_WIFI_DEVICES) != 0);

        // A check result of 0 means granted. With fine and coarse granted and nearby Wi-Fi devices
        // denied, the expression is false and scanning starts at once. With fine granted but both
        // coarse and nearby denied, it is true and all three are requested.
        if (allPermissionsMissing) {
            PermissionRequester.requestPermissions(this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.NEARBY_WIFI_DEVICES
                    },
                    1
            );
        } else {
            checkLocationAndScan();
        }
    }

    /**
     * Builds a new helper for each call and sets the SSID, an empty password, a 30000 ms (30 s)
     * timeout and a PlantServiceHolder callback before connect() is called.
     */
    public final void sendWifiCredentials(String uniqueName) {
        WifiManagerHelper wifiHelper = new WifiManagerHelper(this);
        wifiHelper.ssid = uniqueName;
        wifiHelper.password = "";
        wifiHelper.timeoutMillis = 30000L;
        wifiHelper.callback = new PlantServiceHolder(6, this, uniqueName, false);
        wifiHelper.connect();
    }
}
