// Stand-in for WifiUtils' scan error code and its listener (Wi-Fi helper library, renamed here).
package scanresult;

public enum ScanError {
    COULD_NOT_SCAN;

    public interface Sink {
        void report(ScanError error);
    }
}
