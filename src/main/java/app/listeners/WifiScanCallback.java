/*
 * Reacts to Wi-Fi state and scan events for the Wi-Fi configuration screen. onWifiStateChanged
 * restyles two status rows from the Wi-Fi flag and the mobile-data check. onScanResults splits
 * scan results by SSID prefix into two activity lists and publishes them to the view model. Both
 * methods write straight into the activity's views and lists, so they must run on the UI thread.
 */
package app.listeners;

import app.wifi.WifiStateListener;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.mitalio.connect.activity.WifiConfigurationActivity;

import java.util.List;

public final class WifiScanCallback implements WifiStateListener {
    public final WifiConfigurationActivity activity;

    public WifiScanCallback(final WifiConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWifiStateChanged(final boolean b) {
        // Row one reflects Wi-Fi: the icon and colour are set when it is enabled and the icon is
        // hidden when it is not, with a toast either way.
        if (b) {
            this.activity.firstStatusIcon.setVisibility(View.VISIBLE);
            this.activity.firstStatusIcon.setBackgroundResource(2131231339);
            this.activity.headingText.setTextColor(this.activity.getColor(2131099719));
            Toast.makeText((Context)this.activity, (CharSequence) "WIFI ENABLED", Toast.LENGTH_SHORT).show();
        }
        else {
            this.activity.firstStatusIcon.setVisibility(View.GONE);
            this.activity.headingText.setTextColor(this.activity.getColor(2131099685));
            Toast.makeText((Context)this.activity, (CharSequence) "Please Enable WIFI", Toast.LENGTH_SHORT).show();
        }
        this.activity.isMobileDataActive();
        // Row two shows its icon only while mobile data is off.
        if (this.activity.isMobileDataActive()) {
            this.activity.secondStatusIcon.setVisibility(View.GONE);
            this.activity.descriptionText.setTextColor(this.activity.getColor(2131099685));
        }
        else {
            this.activity.secondStatusIcon.setVisibility(View.VISIBLE);
            this.activity.secondStatusIcon.setBackgroundResource(2131231339);
            this.activity.descriptionText.setTextColor(this.activity.getColor(2131099719));
        }
        // Runs only with Wi-Fi on and mobile data off. It comes last, so its colours replace those
        // the earlier branches set on the heading and description.
        if (b && !this.activity.isMobileDataActive()) {
            this.activity.wifiNameText.setTextColor(this.activity.getColor(2131099781));
            this.activity.firstSectionLayout.setBackgroundResource(2131231355);
            this.activity.firstDivider.setBackgroundResource(2131230978);
            this.activity.headingText.setTextColor(this.activity.getColor(2131099719));
            this.activity.descriptionText.setTextColor(this.activity.getColor(2131099719));
            this.activity.wifiSecurityText.setTextColor(this.activity.getColor(2131099685));
            this.activity.secondSectionLayout.setBackgroundResource(2131231354);
            this.activity.secondDivider.setBackgroundResource(2131230977);
            this.activity.settingsButton.setBackgroundResource(2131230981);
            this.activity.signalText.setTextColor(this.activity.getColor(2131099685));
        }
    }

    public void onScanResults(final List list) {
        final int defaultFlag = WifiConfigurationActivity.defaultFlag;
        final WifiConfigurationActivity activity = this.activity;
        activity.getClass();
        // An empty list only logs; the progress overlay and the saved-network list keep their
        // current visibility.
        if (list.isEmpty()) {
            Log.i("TAG", "SCAN RESULTS IT'S EMPTY");
        }
        else {
            Log.i("TAG", "GOT SCAN RESULTS " + (Object)list);
            for (final ScanResult scanResult : (List<ScanResult>)list) {
                // Matching is case-insensitive because both the SSID and the prefix are
                // lower-cased. An SSID starting with either prefix, in any letter case, goes to
                // savedResults, and every other network goes to nearbyResults.
                if (!scanResult.SSID.toLowerCase().startsWith("Sample_IOT_WIFI".toLowerCase()) && !scanResult.SSID.toLowerCase().startsWith("SYNC-X".toLowerCase())) {
                    // Results are added to the activity's existing lists; nothing here clears them
                    // first.
                    activity.nearbyResults.add(scanResult);
                }
                else {
                    activity.savedResults.add(scanResult);
                }
            }
            Log.i("TAG", "GOT Wifi SCAN RESULTS " + (Object)activity.nearbyResults);
            Log.i("TAG", "GOT IOT SCAN RESULTS " + (Object)activity.savedResults);
            // Both lists are handed to the view model through j, and only then are the overlay and
            // the saved list hidden.
            activity.wifiViewModel.routerResult.j(activity.nearbyResults);
            activity.wifiViewModel.scanResults.j(activity.savedResults);
            activity.progressOverlay.setVisibility(View.GONE);
            activity.savedNetworksList.setVisibility(View.GONE);
        }
    }
}
