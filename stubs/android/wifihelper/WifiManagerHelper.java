// Stand-in for WifiUtils (Wi-Fi helper library, renamed here; not served): scans and joins networks through android.net.wifi.WifiManager and reports to the caller's callbacks. The other WifiManagerHelper names extend it.
package wifihelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;

public class WifiManagerHelper {
    public final Context context;
    public final WifiManager wifiManager;
    public final ConnectivityManager connectivityManager;
    public String ssid;
    public String password;
    public long timeoutMillis = 30000L;
    /** Connection result listeners, under the names callers use. */
    public app.wifi.WifiConnectListener callback;
    public app.wifi.WifiConnectListener listener;
    public wifi.ConfigurationCallback connectCallback;
    public app.listeners.WifiScanCallback scanCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WifiManagerHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static void log(String message) {
        Log.d("WifiUtils", message);
    }

    /** Is the phone on the network with this SSID. */
    public boolean isConnectedTo(String name) {
        if (wifiManager == null || name == null) {
            return false;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getNetworkId() == -1 || info.getSSID() == null) {
            return false;
        }
        return name.equals(info.getSSID().replace("\"", ""));
    }

    /** Turns Wi-Fi on if it is off, then tells the listener whether it is on. */
    public void addCallback(callbacks.StatusCallback stateListener) {
        if (wifiManager == null) {
            stateListener.onResult(false);
            return;
        }
        if (!wifiManager.isWifiEnabled()) {
            log("ENABLING WIFI...");
            wifiManager.setWifiEnabled(true);
        }
        stateListener.onResult(wifiManager.isWifiEnabled());
    }

    /** Starts what was set up: a scan when only a scan callback is set, else joining ssid. */
    public void connect() {
        if (ssid == null && scanCallback != null) {
            scan();
        } else {
            join();
        }
    }

    private void scan() {
        if (wifiManager == null) {
            scanCallback.onScanResults(new ArrayList());
            return;
        }
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        log("START SCANNING....");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            private boolean received;

            @Override
            public void onReceive(Context c, Intent intent) {
                if (received) {
                    return;
                }
                received = true;
                context.unregisterReceiver(this);
                log("GOT SCAN RESULTS");
                scanCallback.onScanResults(wifiManager.getScanResults());
            }
        };
        context.registerReceiver(receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        if (!wifiManager.startScan()) {
            context.unregisterReceiver(receiver);
            scanCallback.onScanResults(new ArrayList());
            log("ERROR COULDN'T SCAN");
        }
    }

    private void join() {
        if (wifiManager == null || ssid == null) {
            failed(a6.a_2.COULD_NOT_CONNECT);
            return;
        }
        if (!wifiManager.isWifiEnabled() && !wifiManager.setWifiEnabled(true)) {
            failed(a6.a_2.COULD_NOT_ENABLE_WIFI);
            return;
        }
        log("CONNECTING TO " + ssid);
        // WifiUtils first scans for the SSID and takes the network's security type from the
        // matching scan result; this stub makes no scan and uses any non-empty password as a WPA
        // pre-shared key.
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (password == null || password.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        int networkId = wifiManager.addNetwork(config);
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            failed(a6.a_2.COULD_NOT_CONNECT);
            return;
        }
        wifiManager.reconnect();
        client.ApiCallback.getInstance().track(wifiManager, networkId);
        long deadline = SystemClock.uptimeMillis() + timeoutMillis;
        // Polls every 500 ms on the main looper until connected or past the deadline, whereas
        // WifiUtils waits for Wi-Fi connection broadcasts and runs a timeout.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isConnectedTo(ssid)) {
                    log("CONNECTED SUCCESSFULLY");
                    succeeded();
                } else if (SystemClock.uptimeMillis() >= deadline) {
                    log("Connection Timed out...");
                    failed(a6.a_2.TIMEOUT_OCCURRED);
                } else {
                    handler.postDelayed(this, 500L);
                }
            }
        });
    }

    private void succeeded() {
        for (app.wifi.WifiConnectListener l : new app.wifi.WifiConnectListener[] {callback, listener}) {
            if (l != null) {
                l.onConnected();
            }
        }
        if (connectCallback != null) {
            connectCallback.onFinished();
        }
    }

    private void failed(a6.a_2 code) {
        log("DIDN'T CONNECT TO WIFI " + code);
        for (app.wifi.WifiConnectListener l : new app.wifi.WifiConnectListener[] {callback, listener}) {
            if (l != null) {
                l.onFailure(code);
            }
        }
        if (connectCallback != null) {
            connectCallback.onResult(code);
        }
    }
}
