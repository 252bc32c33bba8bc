// Stand-in for WifiUtils' connection holder singleton (Wi-Fi helper library, renamed here): the same object as client.ApiCallback.
package app.wifi;

public final class ApiCallback {
    private ApiCallback() {
    }

    public static client.ApiCallback getInstance() {
        return client.ApiCallback.getInstance();
    }
}
