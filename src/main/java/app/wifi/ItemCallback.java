package app.wifi;

import android.net.wifi.ScanResult;

// Row callbacks of the Wi-Fi lists: the data logger's hotspot and the home router.
public interface ItemCallback {
    void connectToHotspot(ScanResult scanResult);

    void onScanResultSelected(ScanResult scanResult);
}
