// Stand-in for WifiUtils' DisconnectionErrorCode (Wi-Fi helper library, renamed here).
package errors;

public enum WifiErrorType { COULD_NOT_GET_WIFI_MANAGER, COULD_NOT_GET_CONNECTIVITY_MANAGER, COULD_NOT_DISCONNECT }
