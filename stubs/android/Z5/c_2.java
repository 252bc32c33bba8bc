// Stand-in for WifiUtils (Wi-Fi helper library, obfuscated name): the same class as wifihelper.WifiManagerHelper; `a` is the ConnectivityManager, `b` the WifiManager, `b(ssid)` isConnectedTo.
package Z5;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

public class c_2 extends app.wifi.WifiManagerHelper {
    public final ConnectivityManager a;
    public final WifiManager b;

    public c_2(Context context) {
        super(context);
        a = connectivityManager;
        b = wifiManager;
    }

    public boolean b(String name) {
        return isConnectedTo(name);
    }
}
