// Stand-in for WifiUtils' ConnectionSuccessListener (Wi-Fi helper library, renamed here): success, or failure with its code.
package wifi;

public interface ConfigurationCallback {
    void onFinished();

    void onResult(ConfigurationResult result);
}
