/*
 * Click handler for the two scan buttons of WifiConfigurationActivity. Mode 0 calls startScanTwo
 * only while isConnectedToHotspot is true, and any other mode calls startScanOne only while it is
 * false. Each shows the progress overlay before scanning, and ConnectionStateObserver hides it
 * when a result list arrives; in the other hotspot state a click does nothing.
 */
package app.listeners;

import android.view.View;

import com.mitalio.connect.activity.WifiConfigurationActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final int mode;
    public final WifiConfigurationActivity activity;

    public RefreshClickListener(WifiConfigurationActivity wifiConfigurationActivity, int mode) {
        this.mode = mode;
        this.activity = wifiConfigurationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WifiConfigurationActivity activity = this.activity;
                if (activity.isConnectedToHotspot) {
                    activity.progressOverlay.setVisibility(View.VISIBLE);
                    activity.wifiViewModel.startScanTwo();
                    return;
                }
                return;
            default:
                WifiConfigurationActivity activity2 = this.activity;
                if (!activity2.isConnectedToHotspot) {
                    activity2.progressOverlay.setVisibility(View.VISIBLE);
                    activity2.wifiViewModel.startScanOne();
                    return;
                }
                return;
        }
    }
}
