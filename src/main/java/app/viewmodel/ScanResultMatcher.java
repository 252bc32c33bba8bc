package app.viewmodel;

import android.net.wifi.ScanResult;

import java.util.function.Predicate;

// Matches scan results with the same SSID whose frequencies start with the same digit (same band)
public final class ScanResultMatcher implements Predicate {
    public final ScanResult scanResult;

    public ScanResultMatcher(ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    @Override
    public final boolean test(Object t) {
        // Any element that is not a ScanResult throws ClassCastException, and the stored result's
        // SSID must not be null.
        ScanResult o = (ScanResult) t;
        // Only the first digit of each MHz value is compared. For example, 2412 and 2437 both
        // start with '2' and match, while 5180 does not.
        return scanResult.SSID.equals(o.SSID) && String.valueOf(scanResult.frequency).charAt(0) == String.valueOf(o.frequency).charAt(0);
    }
}
