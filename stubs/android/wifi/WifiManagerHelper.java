// Stand-in for WifiUtils (Wi-Fi helper library, renamed here): the same class as wifihelper.WifiManagerHelper, with the scan-side fields callers use.
package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;

public class WifiManagerHelper extends app.wifihelper.WifiManagerHelper {
    /** The Wi-Fi-enabled receiver, the scan-results receiver and the scan error sink. */
    public BroadcastReceiver filter;
    public app.listeners.WifiStateReceiver stateReceiver;
    public indicators.BusyIndicator busyIndicator;
    public app.listeners.WifiScanCallback fallbackCallback;
    public scanresult.ScanError.Sink resultSink = error -> log("SCAN ERROR " + error);

    public WifiManagerHelper(Context context) {
        super(context);
    }

    public void setScanCallback(app.listeners.WifiScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    public void execute() {
        connect();
    }
}
