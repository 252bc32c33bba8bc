package app.network;

import android.net.wifi.WifiManager;

/**
 * Wi-Fi radio check used by the data-logger setup screen.
 */
public final class NetworkChecker {

    public static boolean isWifiEnabled(WifiManager wifiManager) {
        return wifiManager != null && wifiManager.isWifiEnabled();
    }
}
