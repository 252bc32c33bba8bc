/*
 * LiveData observer for the wifi setup screen; the mode set at construction selects how each
 * emitted value is cast and handled. A register-user validation result shows the server message in
 * a dialog that closes the activity. SSID update results lead to navigateAfterConnect. Scan lists
 * are sorted or filtered into RecyclerView adapters, and a datalogger match triggers
 * sendWifiCredentials. The connection result resets some views and then either navigates or waits
 * for connectivity. Every branch reads and writes the activity's public fields and views directly.
 */
package app.wificonfig.listeners;

import util.ActivityLogger;

import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.FaqMultiAdapter;
import app.home.MultiTypeAdapter;
import app.slider.AppContextHolder;

import com.mitalio.connect.model.response.UpdateSSIDResponse;
import com.mitalio.connect.model.response.ValidateRegisterUserForOldAppResponse;

import dialog.InsetDialogBuilder;

import alert.AlertBuilder;

import java.util.ArrayList;
import java.util.List;

public final class WifiResultCallback implements Observer {
    public final com.mitalio.connect.activity.wificonfig.WifiConnectActivity activity;
    public final int mode; // 0 = register-user validation, 1 = SSID update,
    // 2 = sorted scan list, 3 = datalogger scan, other = connection result
    public WifiResultCallback(com.mitalio.connect.activity.wificonfig.WifiConnectActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object obj) {
        com.mitalio.connect.activity.wificonfig.WifiConnectActivity activity = this.activity;
        switch (mode) {
            case 0: /* validateRegisterUserResponse */ {
                ValidateRegisterUserForOldAppResponse response2 = (ValidateRegisterUserForOldAppResponse) obj;
                // A null response and a non-200 status are only logged, so no dialog appears on
                // failure.
                if (response2 != null) {
                    if (response2.getStatus() == 200) {
                        String msg = response2.getMessage();

                        ActivityLogger logger2 = com.mitalio.connect.activity.wificonfig.WifiConnectActivity.LOG_GATE;
                        activity.getClass();
                        InsetDialogBuilder builder2 = new InsetDialogBuilder(activity, 2132083013);
                        ((AlertBuilder) builder2.alert).message = msg;
                        // Mode 1 of ConnectDialogListener cancels the dialog and finishes the
                        // activity when the button is pressed.
                        builder2.setPositiveButton(new ConnectDialogListener(activity, 1));
                        builder2.buildDialog().show();
                        Log.d("validateRegisterUser Api Successs Msg", response2.getMessage());
                        Log.d("validateRegisterUser Api Successs:Status", "" + response2.getStatus());
                    } else {
                        Log.d("validateRegisterUser ApiFailure", response2.getMessage());
                    }
                } else {
                    Log.d("validateRegisterUser ApiFailure", "null");
                }
                return;
            }
            case 1: /* UpdateSSID */ {
                UpdateSSIDResponse response3 = (UpdateSSIDResponse) obj;
                // A status of 200, any other status and a null response all call
                // navigateAfterConnect; only status 200 also logs.
                if (response3 != null) {
                    if (response3.getStatus() == 200) {
                        Log.d("UpdateSSID", "updated successfully");
                        com.mitalio.connect.activity.wificonfig.WifiConnectActivity.navigateAfterConnect(activity);
                    } else {
                        com.mitalio.connect.activity.wificonfig.WifiConnectActivity.navigateAfterConnect(activity);
                    }
                } else {
                    com.mitalio.connect.activity.wificonfig.WifiConnectActivity.navigateAfterConnect(activity);
                }
                return;
            }
            case 2: {
                List<ScanResult> received = (List<ScanResult>) obj;
                ActivityLogger logger3 = com.mitalio.connect.activity.wificonfig.WifiConnectActivity.LOG_GATE;
                // Sorts the received list in place with LOG_GATE as the comparator, so
                // MultiTypeAdapter gets it already ordered.
                received.sort(com.mitalio.connect.activity.wificonfig.WifiConnectActivity.LOG_GATE);
                activity.wifiScanner = new MultiTypeAdapter(received, activity);
                activity.dataLoggerList.setLayoutManager(new LinearLayoutManager(1));
                activity.dataLoggerList.setAdapter(activity.wifiScanner);
                activity.wifiScanner.d();
                // The overlay is hidden only after the new adapter is attached to dataLoggerList.
                activity.loadingOverlay.setVisibility(View.GONE);
                return;
            }
            case 3: {
                List<ScanResult> response = (List<ScanResult>) obj;
                activity.searchingText.setText("Data Logger Found Successfully.");
                activity.loadingOverlay.setVisibility(View.GONE);
                // With the inverter serial missing, every found network is listed. Otherwise the
                // list starts empty and only networks whose SSID matches iotSerialNo are added.
                if (activity.isInverterSerialMissing) {
                    activity.wifiAdapter = new FaqMultiAdapter(response, activity, activity.getApplicationContext());
                    activity.routerList.setLayoutManager(new LinearLayoutManager(1));
                    activity.routerList.setAdapter(activity.wifiAdapter);
                    activity.wifiAdapter.d();
                    activity.loadingOverlay.setVisibility(View.GONE);
                    // Credentials are sent automatically only when exactly one network was found,
                    // since size() == 1 already implies size() > 0. With two or more results,
                    // nothing is sent here.
                    if (response != null && response.size() > 0 && response.size() == 1) {
                        activity.loadingOverlay.setVisibility(View.VISIBLE);
                        activity.searchingText.setText("Connecting to Data Logger..");
                        activity.sendWifiCredentials(response.get(0).SSID);
                    }
                } else {
                    ArrayList arrayList2 = new ArrayList();
                    activity.wifiAdapter = new FaqMultiAdapter(arrayList2, activity, activity.getApplicationContext());
                    activity.routerList.setLayoutManager(new LinearLayoutManager(1));
                    activity.routerList.setAdapter(activity.wifiAdapter);
                    activity.wifiAdapter.d();
                    if (response != null && response.size() > 0) {
                        for (int i = 0; i < response.size(); i++) {
                            String data = response.get(i).SSID;
                            // Removes every occurrence of the two fixed substrings to leave a
                            // serial. For example, one of these prefixes followed by AB12 becomes
                            // AB12. An SSID made only of a prefix leaves an empty string, which is
                            // skipped.
                            String str = data.replace("Luminous_IOT_WIFI_", "").replace("SYNC-X_", "");
                            // contains is a substring test, so AB12 matches an iotSerialNo of
                            // XAB12Y.
                            if (!str.isEmpty() && activity.iotSerialNo.contains(str)) {
                                activity.searchingText.setText("Connecting to Data Logger..");
                                activity.loadingOverlay.setVisibility(View.VISIBLE);
                                // Each matching network calls sendWifiCredentials and rebuilds the
                                // adapter with all matches so far, so two matches lead to two
                                // calls.
                                activity.sendWifiCredentials(data);
                                arrayList2.add(response.get(i));
                                activity.wifiAdapter = new FaqMultiAdapter(arrayList2, activity, activity.getApplicationContext());
                                activity.routerList.setLayoutManager(new LinearLayoutManager(1));
                                activity.routerList.setAdapter(activity.wifiAdapter);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                Boolean valueOf = (Boolean) obj;
                activity.loadingOverlay.setVisibility(View.GONE);
                activity.btnBack.setBackgroundResource(2131231340);
                activity.subtitleText.setTextColor(activity.getColor(2131099781));
                activity.step2Container.setBackgroundResource(2131231353);
                activity.labelOne.setTextColor(activity.getColor(2131099719));
                // With the serial known, the screen stays and checks connectivity; with it
                // missing, the flow goes straight to navigateAfterConnect.
                if (!activity.isInverterSerialMissing) {
                    AppContextHolder contextHolder = AppContextHolder.INSTANCE;
                    // The static application context is assigned just before isConnected is called
                    // on the same holder.
                    AppContextHolder.appContext = activity.getApplicationContext();

                    // When offline, a toast is shown and wifiStateReceiver is registered for
                    // connectivity changes. receiverRegistered records that the receiver is now
                    // registered. When online, nothing more happens in this branch.
                    if (!AppContextHolder.INSTANCE.isConnected()) {
                        Toast.makeText(activity, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
                        IntentFilter filter2 = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                        activity.registerReceiver(activity.wifiStateReceiver, filter2);
                        activity.receiverRegistered = true;
                    }
                } else {
                    com.mitalio.connect.activity.wificonfig.WifiConnectActivity.navigateAfterConnect(activity);
                }
                return;
            }
        }
    }
}
