// Stand-in for WifiUtils' ConnectionSuccessListener (Wi-Fi helper library, renamed here): success, or failure with its code.
package app.wifi;

public interface WifiConnectListener {
    void onConnected();

    void onFailure(ConnectFailure failure);
}
