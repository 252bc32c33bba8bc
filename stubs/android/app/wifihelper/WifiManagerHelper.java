// Stand-in for WifiUtils (Wi-Fi helper library, renamed here): the same class as wifihelper.WifiManagerHelper, with the connection receiver and request that callers read.
package app.wifihelper;

import android.content.BroadcastReceiver;
import android.content.Context;

public class WifiManagerHelper extends wifihelper.WifiManagerHelper {
    public BroadcastReceiver receiver;
    public app.wifi.WifiRequest request = new app.wifi.WifiRequest();

    public WifiManagerHelper(Context context) {
        super(context);
    }
}
