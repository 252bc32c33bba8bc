/*
 * Click handler for the wifi setup screen whose mode picks the action. Mode 0 searches for
 * routers, showing the loading overlay and its text before calling startScanTwo. Any other mode
 * starts the datalogger scan.
 */
package app.wificonfig.listeners;

import android.view.View;

public final class ScanClickListener implements View.OnClickListener {
    public final com.mitalio.connect.activity.wificonfig.WifiConnectActivity activity;
    public final int mode; // 0 = search for routers, other = scan for the datalogger
    public ScanClickListener(com.mitalio.connect.activity.wificonfig.WifiConnectActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }
    @Override
    public void onClick(View v) {
        com.mitalio.connect.activity.wificonfig.WifiConnectActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // The router search needs both a connected datalogger and enabled wifi. If either
                // is false the click does nothing, so the overlay never appears without a scan.
                if (activity.dataLoggerConnected && activity.isWifiEnabled()) {
                    activity.loadingOverlay.setVisibility(View.VISIBLE);
                    activity.searchingText.setText("Searching Wifi Router...");
                    activity.wifiViewModel.startScanTwo();
                }
                return;
            }
            default: {
                // A datalogger scan is only started while no datalogger is connected.
                if (!activity.dataLoggerConnected) {
                    activity.checkLocationAndScan();
                }
                return;
            }
        }
    }
}
