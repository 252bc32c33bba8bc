// Stand-in for a boolean result callback (WifiUtils-style connection status listener; not served here).
package callbacks;

public interface StatusCallback {
    void onResult(boolean value);
}
