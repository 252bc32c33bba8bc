/*
 * Dialog button handler that cancels the clicked dialog and leaves the activity as it is.
 */
package app.wificonfig.listeners;

import util.ActivityLogger;

import android.content.DialogInterface;

import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface onClick, int which) {
        ActivityLogger logger = WifiConnectActivity.LOG_GATE;
        onClick.cancel();
    }
}
