// Stand-in for WifiUtils' ConnectorUtils connection check (Wi-Fi helper library, renamed here): is the phone on the network with this BSSID.
package wifistate;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public final class WifiStates {
    private WifiStates() {
    }

    public static boolean isConnectedTo(WifiManager wifiManager, String bssid) {
        if (wifiManager == null || bssid == null) {
            return false;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        return info != null && info.getNetworkId() != -1 && bssid.equalsIgnoreCase(info.getBSSID());
    }
}
