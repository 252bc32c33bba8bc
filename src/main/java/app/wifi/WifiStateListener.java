package app.wifi;

// Told when Wi-Fi is switched on or off.
public interface WifiStateListener {
    void onWifiStateChanged(boolean enabled);
}
