/*
 * Walks the user through attaching a device over Wi-Fi. onCreate sets up three view models, a
 * default-network callback and location permissions, and then either the GPS check or a permission
 * grant leads to scanNearbyWifi. Picking a scan result while isConnectedToHotspot is false gives
 * that network's SSID to a WifiManagerHelper to connect, and stores a dongle id formatted from its
 * BSSID in routerState. Once isConnectedToHotspot is true, connectToHotspot instead asks for the
 * chosen network's password in a dialog, provided mobile data is off. addDevice then sends
 * location, serial and device id with the stored user id and token.
 */
package com.mitalio.connect.activity;

import A3.e_2;

import C.b_2;

import app.listeners.ApiResponseHandler;
import app.listeners.CancelDialogListener;
import app.listeners.ConnectionStateObserver;
import app.listeners.LocationSettingsListener;
import app.listeners.RefreshClickListener;
import app.listeners.WifiConnectClickListener;
import app.listeners.WifiScanCallback;
import app.listeners.WifiStateReceiver;

import app.home.FaqMultiAdapter;
import app.home.MultiTypeAdapter;

import app.wifi.ItemCallback;

import connectivity.NetworkCallbackHandler;

import app.slider.WifiDisconnectTask;
import app.slider.WifiDongleManager;

import app.viewmodel.AddDeviceViewModel;
import app.viewmodel.StateViewModel;
import app.viewmodel.WifiViewModel;

import errors.WifiErrorType;

import wifi.WifiManagerHelper;

import client.ApiCallback;

import library.version.TaggedWrapper;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.A_2;
import androidx.recyclerview.widget.RecyclerView;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.request.AddDeviceRequest;

import f.h_2;

import java.util.ArrayList;

public class WifiConfigurationActivity extends h_2 implements ItemCallback {

    public static final int defaultFlag;
    public StateViewModel deviceViewModel;
    public WifiViewModel wifiViewModel;
    public AddDeviceViewModel addDeviceViewModel;
    /**
     * Read from the "SerialNo" intent extra in onCreate; it is null if that extra is missing.
     */
    public String serialNumber ;
    /**
     * addDevice refuses to send while this is empty, so it must be filled before that call.
     */
    public String locationText = "";
    public double latitude;
    public double longitude;
    public String pincode = "";
    public Location gpsLocation;
    public Location networkLocation;
    public Location fusedLocation;
    public LinearLayout firstSectionLayout;
    public LinearLayout secondSectionLayout;
    public LinearLayout thirdSectionLayout;
    public ArrayList nearbyResults;
    public ArrayList savedResults;
    public RecyclerView nearbyNetworksList;
    public RecyclerView savedNetworksList;
    public MultiTypeAdapter wifiScanHelper;
    public FaqMultiAdapter wifiConnectionHelper;
    /**
     * Gates the two ItemCallback methods in opposite ways: connectToHotspot acts only when this is
     * true, and onScanResultSelected acts only when it is false.
     */
    public boolean isConnectedToHotspot = false;
    public ProgressDialog progressDialog;
    public TextView wifiNameText;
    public TextView wifiSecurityText;
    public TextView macAddressText;
    public View firstDivider, secondDivider;
    public ImageView   refreshButton, settingsButton;
    public ImageView   secondStatusIcon, firstStatusIcon;
    public TextView speedText, signalText;
    public TextView headingText, descriptionText;
    public FrameLayout     progressOverlay;

    public NetworkCallbackHandler networkCallback;
    /**
     * onDestroy unregisters wifiStateReceiver only when this is true, so any code that registers
     * the receiver must also set this flag.
     */
    public boolean isReceiverRegistered = false;
    /**
     * Set when onCreate could already run checkGpsEnabled. The next onResume clears it and skips
     * its own check, so the prompt or scan does not run twice on start.
     */
    private boolean gpsCheckedOnCreate = false;
    public final WifiStateReceiver wifiStateReceiver = new WifiStateReceiver(0, this);

    static {
        defaultFlag = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wificonfiguration);

        serialNumber = getIntent().getStringExtra("SerialNo");
        addDeviceViewModel = (AddDeviceViewModel) new Z4.e_2(this).m(AddDeviceViewModel.class);
        deviceViewModel = (StateViewModel) new Z4.e_2(this).m(StateViewModel.class);

        wifiViewModel = (WifiViewModel) new Z4.e_2(this).m(WifiViewModel.class);
        // Assigned right after the view model is obtained; connectToHotspot later passes this same
        // helper to WifiDisconnectTask.
        wifiViewModel.wifiHelper = new WifiDongleManager(this, wifiViewModel);

        // Internet connectivity handler (network change detection)
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new NetworkCallbackHandler(deviceViewModel);
        // Registered once here and unregistered in onDestroy with the same callback object.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);

        // If either location permission is not granted, both are passed together with code 1, the
        // only code onRequestPermissionsResult handles; otherwise GPS is checked right away.
        if ((D.a_2.b(this, Manifest.permission.ACCESS_FINE_LOCATION )
                != PackageManager.PERMISSION_GRANTED) ||
                (D.a_2.b(this, Manifest.permission.ACCESS_COARSE_LOCATION )
                        != PackageManager.PERMISSION_GRANTED)){
            b_2.e( this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION},
                    1);
        } else {
            checkGpsEnabled();
            gpsCheckedOnCreate = true;
        }

        firstSectionLayout = findViewById(R.id.first_section);
        secondSectionLayout = findViewById(R.id.second_section);
        thirdSectionLayout = findViewById(R.id.third_section);
        firstStatusIcon = findViewById(R.id.firstImg);
        secondStatusIcon = findViewById(R.id.secondImg);
        progressOverlay = findViewById(R.id.progress_overlay);
        refreshButton = findViewById(R.id.refreshButton);
        settingsButton = findViewById(R.id.settingsButton);
        nearbyNetworksList = findViewById(R.id.nearby_wifi_networks_list);
        savedNetworksList = findViewById(R.id.saved_wifi_networks_list);
        speedText = findViewById(R.id.speedText);
        signalText = findViewById(R.id.signal_strength_placeholder);
        headingText = findViewById(R.id.headingText);
        descriptionText = findViewById(R.id.description_placeholder);
        wifiNameText = findViewById(R.id.wifi_name_placeholder);
        wifiSecurityText = findViewById(R.id.security_placeholder);
        macAddressText = findViewById(R.id.mac_address_placeholder);
        firstDivider = findViewById(R.id.line1);
        secondDivider = findViewById(R.id.line2);

        // Wifi Helper
        WifiManagerHelper wifiManagerHelper = new WifiManagerHelper(this);
        WifiScanCallback scanCallback = new WifiScanCallback(this);
        wifiManagerHelper.setScanCallback(scanCallback);

        // Wifi connection liveData observer
        deviceViewModel.state.d(this, new ConnectionStateObserver(this, 0));
        // Router connected result
        wifiViewModel.routerResult.d(this, new ConnectionStateObserver(this, 1));
        // Wifi scan result
        wifiViewModel.scanResults.d(this, new ConnectionStateObserver(this, 2));
        // Socket result
        wifiViewModel.socketResult.d(this, new ConnectionStateObserver(this, 3));

        // Both buttons use RefreshClickListener, each with its own mode number: 0 for refresh and
        // 1 for settings.
        refreshButton.setOnClickListener(new RefreshClickListener(this, 0));
        settingsButton.setOnClickListener(new RefreshClickListener(this, 1));

    }
    /**
     * Only the GPS provider is checked. When it is off, an alert built with
     * LocationSettingsListener and CancelDialogListener is shown and no scan starts here; when it
     * is on, scanNearbyWifi runs at once.
     */
    public final void checkGpsEnabled(){
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            e_2 alertBuilder = new e_2(this);
            f.a_2 alertParams = (f.a_2) alertBuilder.n;
            alertParams.f = "Your GPS seems to be disabled, do you want to enable it?";
            alertParams.k = false;
            alertParams.g = "Yes";
            alertParams.h = new LocationSettingsListener(this);
            alertParams.i = "No";
            alertParams.j = new CancelDialogListener();
            alertBuilder.d().show();

        }else
            scanNearbyWifi();
    }
    /**
     * Requires the hotspot flag and then no active cellular network, checked in that order, and
     * each failure gets its own toast. When both pass, a WifiDisconnectTask is started on the view
     * model's wifiHelper. A dialog then opens with the SSID filled in and locked, so only the
     * password can be typed, and its connect button is given a WifiConnectClickListener holding
     * the dialog, both fields and the scan result.
     */
    @Override
    public final void connectToHotspot(ScanResult result) {
        if (isConnectedToHotspot) {
            boolean isMobileDataOn = isMobileDataActive();
            if (!isMobileDataOn){
                new WifiDisconnectTask(0, wifiViewModel.wifiHelper).start();
                String ssid = result.SSID;
                final Dialog passwordDialog = new Dialog(this);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_password, null);
                Button connectButton = dialogView.findViewById(R.id.connect_button);
                EditText ssidEditText = dialogView.findViewById(R.id.type_ssid_placeholder);
                ssidEditText.setText(ssid);
                ssidEditText.setEnabled(false);
                EditText passwordEditText = dialogView.findViewById(R.id.enter_wifi_password_placeholder);
                connectButton.setOnClickListener(
                        new WifiConnectClickListener(this,passwordDialog, ssidEditText, passwordEditText, result,0));
                passwordDialog.setContentView(dialogView);
                passwordDialog.show();
            } else {
                Toast.makeText(this, "Please Turn Off Mobile Data First.", Toast.LENGTH_LONG).show();
            }
        }
        else{
            Toast.makeText(this, "Please Connect IOT HotSpot First.", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Does nothing once the hotspot flag is set. Otherwise it shows the progress overlay and
     * passes the SSID to scanState. If the phone already reports a connection to that SSID, it
     * first disconnects and releases the ApiCallback instance; a missing ConnectivityManager or
     * WifiManager only produces a failure toast and skips that teardown.
     */
    @Override
    public final void onScanResultSelected(ScanResult result) {
        if (!isConnectedToHotspot) {
            progressOverlay.setVisibility(View.VISIBLE);
            wifiViewModel.scanState.j(result.SSID);
            WifiManagerHelper wifiHelper = new WifiManagerHelper(this);
            String str1 = result.SSID;
            boolean isConnectedTo = wifiHelper.isConnectedTo(str1);
            if (isConnectedTo) {
                WifiManagerHelper wifiManagerHelper2 = new WifiManagerHelper(this);
                ConnectivityManager cm = wifiManagerHelper2.connectivityManager;
                if (cm == null) {
                    String errorTitle = "Disconnect FAIL!";
                    Toast.makeText(this, errorTitle + WifiErrorType.COULD_NOT_GET_CONNECTIVITY_MANAGER.toString(), Toast.LENGTH_SHORT).show();
                } else {
                    WifiManager wifiManager = wifiManagerHelper2.wifiManager;
                    if (wifiManager == null) {
                        String errorTitle = "Disconnect FAIL!";
                        Toast.makeText(this, errorTitle + WifiErrorType.COULD_NOT_GET_WIFI_MANAGER.toString(), Toast.LENGTH_SHORT).show();
                    } else {
                        ApiCallback.getInstance().disconnect();
                        ApiCallback.getInstance().release();
                        String successString = "Disconnect Successfull!";
                        Toast.makeText(this, successString, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            // The connect attempt runs whether or not the teardown above happened. It uses an
            // empty password and a 100000 ms (100 s) timeout, with a TaggedWrapper tagged 6 set as
            // its connectCallback.
            String ssid = result.SSID;
            WifiManagerHelper wifiManagerHelper = new WifiManagerHelper(this);
            wifiManagerHelper.ssid = ssid;
            wifiManagerHelper.password = "";
            wifiManagerHelper.timeoutMillis = 100000L;
            wifiManagerHelper.connectCallback = new TaggedWrapper(6, this);
            wifiManagerHelper.execute();
            // The BSSID is formatted with WifiDongleManager.formatDongleId and stored in
            // routerState, the same holder addDevice reads for the device id.
            String dongleId = WifiDongleManager.formatDongleId(result.BSSID);
            wifiViewModel.routerState.j(dongleId);
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregister callback
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Pairs with the registration in onCreate, using the same callback object.
        connectivityManager.unregisterNetworkCallback(networkCallback);

        // A failure here is printed and swallowed, so destruction continues.
        try {
            if (isReceiverRegistered)
                unregisterReceiver(wifiStateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops with a toast before any dialog or request if locationText is empty. Otherwise it fills
     * an AddDeviceRequest with the user id, the current location, coordinates, pincode, the given
     * serial and fixed currency, board and time zone values. It then shows a progress dialog and
     * registers ApiResponseHandler on the result returned by the view model.
     */
    public final void addDevice(String serialNo){
        if (locationText.isEmpty()){
            Toast.makeText(this, "Your location is not fetch Please check your GPS  ", Toast.LENGTH_LONG).show();
            return;
        }

        progressDialog = new ProgressDialog( this);
        SharedPreferences sharedpreferences = LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", this.MODE_PRIVATE);
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing keys give empty strings, so the request is still sent without a user id or
        // token.
        String XUserId = sharedpreferences.getString("X-UserID", "");
        sharedpreferences = LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", this.MODE_PRIVATE);
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String Token = sharedpreferences.getString("Authorization", "");

        AddDeviceRequest items = new  AddDeviceRequest();
        items.setCurrency("INR");
        // Current value of the router state, null while it has not been set
        Object deviceId = wifiViewModel.routerState.e;
        // The stored value is compared by identity with A_2.k and replaced with null in that case,
        // so the request never carries A_2.k as its device id.
        items.setDevice_id((String) (deviceId == A_2.k ? null : deviceId));
        items.setUser_id(XUserId);
        items.setLocation(locationText);
        items.setLat(latitude);
        items.setLong(longitude);
        items.setPincode(pincode);
        items.setSerialNo(serialNo);
        items.setElectricity_board("Gurgaon");
        items.setTimeZone("Kolkat");

        Log.d("XUserid", XUserId);

        progressDialog.setMessage("Please wait........");
        // Unlike the dialogs on the password screens, this one is left cancelable.
        progressDialog.show();

        A_2 addDeviceResponse = addDeviceViewModel.addDevice(items,XUserId, Token, this);

        addDeviceResponse.d(this, new ApiResponseHandler(1, this));
    }
    /**
     * Only request code 1 is handled, and only the first result is checked, which for the request
     * made in onCreate is fine location. An empty result array or a denial shows a toast and
     * stops. A grant calls scanNearbyWifi directly without the GPS check, and because
     * gpsCheckedOnCreate stays false, the next onResume still runs checkGpsEnabled.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length <=0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getString(R.string.permissions_freezed), Toast.LENGTH_SHORT).show();
                return;
            }

            scanNearbyWifi();
        }
    }

    /**
     * Skips only the first resume after an onCreate that already checked GPS. Every later resume,
     * such as returning from location settings, checks GPS again and so rescans when it is on.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (gpsCheckedOnCreate) {
            gpsCheckedOnCreate = false;
            return;
        }
        checkGpsEnabled();
    }

    /**
     * True only when the active network carries a cellular transport; with no active network the
     * capabilities are null and the result is false.
     */
    public final boolean isMobileDataActive() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * Both result lists are replaced with new empty lists before each scan, so results from an
     * earlier scan are dropped. The helper is built on the application context, and the callback
     * is set on its field directly before execute.
     */
    public final void    scanNearbyWifi() {
        nearbyResults = new ArrayList<>();
        savedResults = new ArrayList<>();
        Context context = getApplicationContext();
        WifiManagerHelper localHelper = new WifiManagerHelper(context);
        WifiScanCallback scanCallback = new WifiScanCallback(this);
        localHelper.scanCallback = scanCallback;
        localHelper.execute();
    }
}
