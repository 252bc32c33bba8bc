// Stand-in for WifiUtils' scan progress listener (Wi-Fi helper library, renamed here).
package indicators;

public interface BusyIndicator {
    void setBusy(boolean busy);
}
