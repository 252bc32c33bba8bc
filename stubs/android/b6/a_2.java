// Stand-in for WifiUtils' DisconnectionErrorCode (Wi-Fi helper library, obfuscated name).
package b6;

public enum a_2 { COULD_NOT_GET_WIFI_MANAGER, COULD_NOT_GET_CONNECTIVITY_MANAGER, COULD_NOT_DISCONNECT }
