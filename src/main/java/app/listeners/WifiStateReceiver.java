package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.slider.AppContextHolder;

import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.WifiConfigurationActivity;
import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;

/**
 * Waits for the internet after the phone joined the home router while offline. Once connected it
 * unregisters and goes on where the screen stopped: kind 0 adds the device and opens the home
 * screen (WifiConfigurationActivity), kind 2 leaves the setup (WifiConnectActivity).
 */
public final class WifiStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object activity;

    public WifiStateReceiver(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppContextHolder.context = context.getApplicationContext();
        if (!AppContextHolder.INSTANCE.isConnected()) {
            return;
        }
        if (kind == 0) {
            WifiConfigurationActivity configActivity = (WifiConfigurationActivity) activity;
            configActivity.unregisterReceiver(this);
            configActivity.isReceiverRegistered = false;
            configActivity.addDevice(configActivity.serialNumber);
            configActivity.startActivity(new Intent(configActivity, HomeActivity.class));
        } else {
            WifiConnectActivity connectActivity = (WifiConnectActivity) activity;
            connectActivity.unregisterReceiver(this);
            connectActivity.receiverRegistered = false;
            WifiConnectActivity.navigateAfterConnect(connectActivity);
        }
    }
}
