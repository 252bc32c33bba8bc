// Stand-in for WifiUtils' ConnectionErrorCode (Wi-Fi helper library, obfuscated name): why a connection failed. It is the value behind the renamed result types callers use.
package a6;

public enum a_2 implements wifi.ConfigurationResult, app.wifi.ConnectFailure {
    COULD_NOT_ENABLE_WIFI, COULD_NOT_SCAN, DID_NOT_FIND_NETWORK_BY_SCANNING, AUTHENTICATION_ERROR_OCCURRED, TIMEOUT_OCCURRED, COULD_NOT_CONNECT
}
