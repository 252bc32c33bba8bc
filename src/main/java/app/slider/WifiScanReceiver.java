/*
 * Broadcast receiver whose kind decides what a delivery does; once it acts, it unregisters the
 * manager's receiver of its kind. Kind 0 keeps scan results whose SSID starts with either device
 * prefix and publishes them to scanResults. Kind 1 keeps every other named network, de-duplicated,
 * for routerResult. Any other kind waits for a Wi-Fi state change and reports it once through
 * socketResult. Both list kinds set wifiStatus to a message resource when nothing matches.
 */
package app.slider;

import activity.PermissionRequester;
import app.viewmodel.WifiViewModel;
import app.viewmodel.ScanResultMatcher;
import compat.PermissionHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.A_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public final class WifiScanReceiver extends BroadcastReceiver {
    public final WifiDongleManager manager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        WifiDongleManager manager = this.manager;
        switch (this.kind) {
            default: {
                try {
                    // Blocks the delivering thread for one second before looking at the intent; an
                    // interrupt is only logged and handling goes on.
                    Thread.sleep(1000L);
                }
                catch (InterruptedException e) {
                    Log.d("t", e.getMessage());
                }
                if (intent.getAction() != null) {
                    if (!intent.getAction().equalsIgnoreCase("android.net.wifi.STATE_CHANGE")) return;
                    // The flag makes this fire once: it is cleared and the receiver unregistered,
                    // so a later state broadcast stops at this check.
                    if (!manager.wifiStateHandled) return;
                    manager.viewModel.socketResult.h(true);
                    manager.wifiStateHandled = false;
                    manager.context.unregisterReceiver(manager.stateReceiver);
                }
                return;
            }
            case 1: {
                // Returns without unregistering when the check does not yield 0, so this receiver
                // stays registered for the next broadcast.
                if (PermissionHelper.check(manager.context, "android.permission.ACCESS_FINE_LOCATION") != 0) return;
                List<ScanResult> scanResults = manager.wifiManager.getScanResults();
                manager.context.unregisterReceiver(manager.locationReceiver);
                A_2 routerResult = manager.viewModel.routerResult;
                ArrayList<ScanResult> matches = new ArrayList<>();
                Iterator<ScanResult> iterator = scanResults.iterator();
                while (iterator.hasNext()) {
                    ScanResult result = iterator.next();
                    // These checks drop SSIDs starting with either prefix, compared without case,
                    // and networks with an empty SSID.
                    if (result.SSID.toLowerCase().startsWith("Example_IOT_WIFI".toLowerCase())) continue;
                    if (result.SSID.equals("")) continue;
                    if (result.SSID.toLowerCase().startsWith("SYNC-X".toLowerCase())) continue;
                    Stream<ScanResult> stream = matches.stream();
                    ScanResultMatcher matcher = new ScanResultMatcher(result);
                    // At most one earlier entry that ScanResultMatcher accepts for this result is
                    // removed before the result is appended, so the newest result replaces it at
                    // the list's end.
                    stream.filter(matcher).findFirst().ifPresent(matches::remove);
                    matches.add(result);
                }
                if (matches.size() == 0) {
                    manager.viewModel.wifiStatus.h(2132018005);
                }
                // Published even when empty, after wifiStatus has been set.
                routerResult.j(matches);
                return;
            }
            case 0: {
                // On API 33 and above, the nearby-devices permission is requested when it is not
                // yet granted; both requests use request code 1.
                if (Build.VERSION.SDK_INT >= 33 && PermissionHelper.check(manager.context, "android.permission.NEARBY_WIFI_DEVICES") != 0) {
                    PermissionRequester.request(manager.context, new String[]{"android.permission.NEARBY_WIFI_DEVICES"}, 1);
                }
                // Asks when fine or coarse location is denied.
                if (PermissionHelper.check(manager.context, "android.permission.ACCESS_FINE_LOCATION") != 0 || PermissionHelper.check(manager.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    PermissionRequester.request(manager.context, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1);
                }
                List<ScanResult> scanResults = manager.wifiManager.getScanResults();
                Log.d("WifiList", scanResults.toString());
                Log.d("WifiList", String.valueOf(scanResults.size()));
                manager.context.unregisterReceiver(manager.resultsReceiver);
                WifiViewModel viewModel = manager.viewModel;
                viewModel.connectState.j("Test data");
                A_2 scanResultData = viewModel.scanResults;
                ArrayList<ScanResult> matches = new ArrayList<>();
                Iterator<ScanResult> iterator = scanResults.iterator();
                while (iterator.hasNext()) {
                    ScanResult result = iterator.next();
                    // A result is kept only if its SSID starts with either prefix, ignoring case,
                    // the reverse of kind 1's filter: "sync-x 01" is kept, "HomeNet" skipped.
                    if (!result.SSID.toLowerCase().startsWith("Example_IOT_WIFI".toLowerCase())) {
                        if (!result.SSID.toLowerCase().startsWith("SYNC-X".toLowerCase())) continue;
                    }
                    matches.add(result);
                }
                if (matches.size() == 0) {
                    viewModel.wifiStatus.h(2132018005);
                }
                scanResultData.j(matches);
            }
        }
    }

    public WifiScanReceiver(WifiDongleManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    public final int kind;
}
