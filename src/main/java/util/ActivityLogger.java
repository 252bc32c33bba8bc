package util;

import android.net.wifi.ScanResult;

import java.util.Comparator;

/**
 * Orders Wi-Fi scan results for the router list, strongest signal first (WifiConnectActivity's
 * LOG_GATE, kind 3).
 */
public class ActivityLogger implements Comparator<ScanResult> {
    public final int kind;

    public ActivityLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(ScanResult first, ScanResult second) {
        return Integer.compare(second.level, first.level);
    }
}
