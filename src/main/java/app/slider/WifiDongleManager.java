/*
 * Holds shared state for finding and configuring a Wi-Fi dongle: the activity, view model,
 * WifiManager, a socket and a one-shot flag. It also holds three WifiScanReceiver instances of
 * kinds 0, 1 and 2, which read and update this object.
 */
package app.slider;

import app.viewmodel.WifiViewModel;

import ui.BaseActivity;

import android.net.wifi.WifiManager;
import android.util.Log;

import java.net.Socket;

public final class WifiDongleManager {
    public static final int DEFAULT_FLAG = 0;
    public final BaseActivity context;
    public final WifiViewModel viewModel;
    public final WifiScanReceiver resultsReceiver = new WifiScanReceiver(this, 0);
    public final WifiScanReceiver locationReceiver = new WifiScanReceiver(this, 1);
    public final WifiScanReceiver stateReceiver = new WifiScanReceiver(this, 2);
    public final WifiManager wifiManager;
    public int scanCount;
    public Socket socket;
    public boolean wifiStateHandled;

    public WifiDongleManager(BaseActivity activity, WifiViewModel viewModel) {
        this.context = activity;
        // The WifiManager is taken from the application context, not the activity.
        this.wifiManager = (WifiManager) activity.getApplicationContext().getSystemService("wifi");
        this.viewModel = viewModel;
    }

    public static String formatDongleId(String address) {
        // Removes colons, trims, upper-cases and prefixes "i": "ab:cd:ef:01:23:45" becomes
        // "iABCDEF012345".
        String dongleId = "i".concat(address.replaceAll(":", "").trim().toUpperCase());
        Log.d("dongleId", dongleId);
        return dongleId;
    }
}
