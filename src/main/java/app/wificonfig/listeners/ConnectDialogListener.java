/*
 * Dialog button handler for the wifi setup screen whose mode, fixed at construction, picks one of
 * two actions. Mode 0 starts a new location check and scan, clears dataLoggerConnected, hides the
 * loading overlay and the datalogger list, resets the colours and backgrounds of the step views,
 * and rewrites the status text before cancelling the dialog. Any other mode cancels the dialog and
 * finishes the activity.
 */
package app.wificonfig.listeners;

import util.ActivityLogger;

import android.content.DialogInterface;
import android.view.View;

public final class ConnectDialogListener implements DialogInterface.OnClickListener {
    public final com.mitalio.connect.activity.wificonfig.WifiConnectActivity activity;
    public final int mode; // 0 = reset the screen and scan again, other = close the activity
    public ConnectDialogListener(com.mitalio.connect.activity.wificonfig.WifiConnectActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }
    @Override
    public void onClick(DialogInterface onClick, int which) {
        com.mitalio.connect.activity.wificonfig.WifiConnectActivity activity = this.activity;
        // Only mode 0 has its own branch, so any other value closes the screen. This includes the
        // 1 that WifiResultCallback passes after a successful registration check.
        switch (mode) {
            case 0: {
                ActivityLogger logger = com.mitalio.connect.activity.wificonfig.WifiConnectActivity.LOG_GATE;
                activity.checkLocationAndScan();
                // Clearing the flag lets a later ScanClickListener click in datalogger mode start
                // a scan again.
                activity.dataLoggerConnected = false;
                activity.loadingOverlay.setVisibility(View.GONE);
                activity.btnBack.setBackgroundResource(2131231340);
                activity.dataLoggerList.setVisibility(View.GONE);
                activity.subtitleText.setTextColor(activity.getColor(2131099781));
                activity.step2Container.setBackgroundResource(2131231353);
                activity.labelOne.setTextColor(activity.getColor(2131099719));
                activity.btnRefresh.setBackgroundResource(2131230981);
                activity.titleText.setTextColor(activity.getColor(2131100374));
                activity.step1Container.setBackgroundResource(2131231351);
                activity.dividerView.setBackgroundResource(2131230977);
                activity.statusText.setTextColor(activity.getColor(2131099685));
                activity.statusText.setText("Connect to Brightwave datalogger");
                onClick.cancel();
                return;
            }
            default: {
                ActivityLogger logger2 = com.mitalio.connect.activity.wificonfig.WifiConnectActivity.LOG_GATE;
                activity.getClass();
                onClick.cancel();
                activity.finish();
                return;
            }
        }
    }
}
