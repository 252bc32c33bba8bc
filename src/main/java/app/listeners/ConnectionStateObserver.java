/*
 * Observer that turns view-model emissions into updates on a WifiConfigurationActivity by writing
 * straight into the activity's public view and state fields. The mode fixed at construction
 * decides how each value is read. Mode 0 takes a connection-state string and restyles the status
 * indicators and hotspot section. Modes 1 and 2 take a list and install a fresh adapter on the
 * saved or nearby network list, and any other mode runs the success path after the home router is
 * joined. Every branch touches views, so onChanged must be called on the main thread.
 */
package app.listeners;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.FaqMultiAdapter;
import app.home.MultiTypeAdapter;
import app.network.NetworkChecker;
import app.slider.AppContextHolder;
import app.wifi.WifiManagerHelper;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.WifiConfigurationActivity;

import java.util.List;

public final class ConnectionStateObserver implements Observer {
    public final int mode;
    public final WifiConfigurationActivity activity;

    public ConnectionStateObserver(WifiConfigurationActivity wifiConfigurationActivity, int mode) {
        this.mode = mode;
        this.activity = wifiConfigurationActivity;
    }

    @Override
    public final void onChanged(Object value) {
        WifiConfigurationActivity context = this.activity;
        switch (this.mode) {
            case 0:
                // A non-String value throws ClassCastException here. The state strings are
                // compared constant-first, so a null state passes every equals test without
                // throwing, and only the live Wi-Fi and mobile-data checks below change the views.
                String state = (String) value;
                if ("wifi_turn_on".equals(state)) {
                    context.firstStatusIcon.setVisibility(View.VISIBLE);
                    context.firstStatusIcon.setBackgroundResource(R.drawable.circle_grey_dot);
                    context.headingText.setTextColor(context.getColor(R.color.white));
                }
                // The tests in this block are independent ifs, so later ones override earlier
                // ones. For example, with "wifi_turn_on" while the radio reports Wi-Fi off, the
                // first icon is shown above and then hidden again here, which leaves the heading
                // grey.
                if (!NetworkChecker.isWifiEnabled(new WifiManagerHelper(context).wifiManager)) {
                    context.firstStatusIcon.setVisibility(View.GONE);
                    context.headingText.setTextColor(context.getColor(R.color.grayWhite));
                }
                if ("mobile_data_turn_on".equals(state)) {
                    context.secondStatusIcon.setVisibility(View.GONE);
                    context.descriptionText.setTextColor(context.getColor(R.color.grayWhite));
                }
                if ("no_network_connection".equals(state)) {
                    context.firstStatusIcon.setVisibility(View.GONE);
                    context.headingText.setTextColor(context.getColor(R.color.grayWhite));
                }
                // This if/else sets the second icon and the description colour in both outcomes,
                // so their final state follows isMobileDataActive() rather than the
                // "mobile_data_turn_on" string tested above.
                if (context.isMobileDataActive()) {
                    context.secondStatusIcon.setVisibility(View.GONE);
                    context.descriptionText.setTextColor(context.getColor(R.color.grayWhite));
                } else {
                    context.secondStatusIcon.setVisibility(View.VISIBLE);
                    context.secondStatusIcon.setBackgroundResource(R.drawable.circle_grey_dot);
                    context.descriptionText.setTextColor(context.getColor(R.color.white));
                }
                // Without a hotspot connection, the saved-network list is hidden and the section
                // is greyed out with a connect prompt; when connected, the views are left as they
                // are.
                if (!context.isConnectedToHotspot) {
                    context.savedNetworksList.setVisibility(View.GONE);
                    context.settingsButton.setBackgroundResource(R.drawable.curved_with_stroke);
                    context.wifiSecurityText.setTextColor(context.getColor(R.color.grayWhite));
                    context.secondSectionLayout.setBackgroundResource(R.drawable.curved_border_filled);
                    context.secondDivider.setBackgroundResource(R.drawable.rect_all_side_grey_stroke);
                    context.signalText.setTextColor(context.getColor(R.color.grayWhite));
                    context.signalText.setText("Connect to Luminous datalogger");
                    return;
                }
                return;
            case 1:
                // The list elements are not checked here; they are handed as they are to
                // MultiTypeAdapter.
                List scanResults = (List) value;
                context.progressOverlay.setVisibility(View.GONE);
                // Each emission builds a new adapter and stores it on the activity, replacing the
                // previous one rather than updating it in place.
                context.wifiScanHelper = new MultiTypeAdapter(scanResults, context);
                context.savedNetworksList.setLayoutManager(new LinearLayoutManager(1));
                context.savedNetworksList.setAdapter(context.wifiScanHelper);
                MultiTypeAdapter multiTypeAdapter = context.wifiScanHelper;
                multiTypeAdapter.notifyDataSetChanged();
                context.progressOverlay.setVisibility(View.GONE);
                return;
            case 2:
                List scanResults2 = (List) value;
                context.progressOverlay.setVisibility(View.GONE);
                context.progressOverlay.setVisibility(View.GONE);
                context.wifiConnectionHelper = new FaqMultiAdapter(scanResults2, context, context.getApplicationContext());
                context.nearbyNetworksList.setLayoutManager(new LinearLayoutManager(1));
                context.nearbyNetworksList.setAdapter(context.wifiConnectionHelper);
                context.progressOverlay.setVisibility(View.GONE);
                return;
            default:
                context.progressOverlay.setVisibility(View.GONE);
                context.refreshButton.setBackgroundResource(R.drawable.ic_2);
                context.macAddressText.setTextColor(context.getColor(R.color.pureWhite));
                context.thirdSectionLayout.setBackgroundResource(R.drawable.curved_border_filled_click_effect);
                context.speedText.setTextColor(context.getColor(R.color.white));
                Toast.makeText(context, R.string.home_wifi_connected, Toast.LENGTH_SHORT).show();
                Toast.makeText(context, "SUCCESS! Connect With Home Router", Toast.LENGTH_SHORT).show();
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
                edit.putBoolean("isPlantExists", true);
                edit.apply();

                AppContextHolder.context = context.getApplicationContext();
                // With internet, the device is added under the activity's serial number and
                // HomeActivity is opened. Without it, a receiver for connectivity changes is
                // registered and isReceiverRegistered records that it is now registered.
                if (AppContextHolder.instance.hasInternet()) {
                    context.addDevice(context.serialNumber);
                    Intent intent = new Intent(context, HomeActivity.class);
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
                    context.registerReceiver(context.wifiStateReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    context.isReceiverRegistered = true;
                }
                return;
        }
    }
}
