// Stand-in for WifiUtils' ConnectionErrorCode constants as callers name them (Wi-Fi helper library, renamed here).
package wificonnect;

public final class ConnectionFailure {
    public static final a6.a_2 TIMEOUT_OCCURRED = a6.a_2.TIMEOUT_OCCURRED;

    private ConnectionFailure() {
    }
}
