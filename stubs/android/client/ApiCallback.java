// Stand-in for WifiUtils' connection holder singleton (Wi-Fi helper library, renamed here): remembers the network the helper joined, to leave it and forget it.
package client;

import android.net.wifi.WifiManager;

public class ApiCallback {
    private static final ApiCallback INSTANCE = new ApiCallback();
    private WifiManager wifiManager;
    private int networkId = -1;

    public static ApiCallback getInstance() {
        return INSTANCE;
    }

    public synchronized void track(WifiManager manager, int id) {
        wifiManager = manager;
        networkId = id;
    }

    /** Leaves the joined network. */
    public synchronized void disconnect() {
        if (wifiManager != null) {
            wifiManager.disconnect();
        }
    }

    /** Forgets the joined network. */
    public synchronized void release() {
        if (wifiManager != null && networkId != -1) {
            wifiManager.removeNetwork(networkId);
        }
        networkId = -1;
    }

    public void reset() {
        release();
    }

    /** Disconnect (obfuscated name). */
    public void B() {
        disconnect();
    }

    /** Release (obfuscated name). */
    public void b() {
        release();
    }
}
