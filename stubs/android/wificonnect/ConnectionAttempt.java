// Stand-in for WifiUtils' connection timeout state (Wi-Fi helper library, renamed here): the network tried, the WifiManager, the connection callback and the timeout scheduler.
package wificonnect;

public class ConnectionAttempt {
    public Object scanResult;
    public Object wifiManager;
    public Object callback;
    public Object scheduler;
}
