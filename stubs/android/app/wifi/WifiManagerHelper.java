// Stand-in for WifiUtils (Wi-Fi helper library, renamed here): the same class as wifihelper.WifiManagerHelper.
package app.wifi;

import android.content.Context;

public class WifiManagerHelper extends wifi.WifiManagerHelper {
    public WifiManagerHelper(Context context) {
        super(context);
    }
}
