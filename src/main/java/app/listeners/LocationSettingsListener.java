/*
 * Dialog button handler that cancels the dialog and then opens the system location settings screen
 * through the LOCATION_SOURCE_SETTINGS intent action, started from the held
 * WifiConfigurationActivity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.mitalio.connect.activity.WifiConfigurationActivity;

public final class LocationSettingsListener implements DialogInterface.OnClickListener {
    public final WifiConfigurationActivity activity; // WifiConfigurationActivity

    public LocationSettingsListener(WifiConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        activity.startActivity(intent);
    }
}
