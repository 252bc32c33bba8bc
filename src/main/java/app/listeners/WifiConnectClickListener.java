/*
 * Handles the Connect button of a credentials dialog in one of two activities, as chosen by the
 * mode. Both paths dismiss the dialog, show a progress overlay and send the typed SSID and
 * password through the activity's WifiViewModel. Mode 0 also joins the network itself: it
 * classifies the ScanResult's capabilities, builds a matching WifiConfiguration, applies it
 * through the view model's WifiDongleManager, and registers that manager's receiver for Wi-Fi
 * state changes. Any other mode instead schedules a RunnableTask ten seconds later with the
 * payload string.
 */
package app.listeners;

import android.app.Dialog;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import ui.BaseActivity;
import app.dispatch.RunnableTask;
import app.slider.FlagValueProvider;
import app.slider.WifiDongleManager;
import app.strings.ResponseLogger;
import app.text.SsidFormatter;
import app.viewmodel.WifiViewModel;

import com.mitalio.connect.activity.WifiConfigurationActivity;
import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;
import com.mitalio.connect.model.WifiConfig;

public final class WifiConnectClickListener implements View.OnClickListener {
    /**
     * 0 selects the WifiConfigurationActivity path and any other value the WifiConnectActivity
     * path; target and payload must match the mode, or the casts in onClick throw
     * ClassCastException.
     */
    public final int mode;
    public final EditText passwordField;
    public final Object payload;          // ScanResult in mode 0, a String otherwise
    public final EditText ssidField;
    public final BaseActivity target;     // WifiConfigurationActivity in mode 0, WifiConnectActivity otherwise
    public final Dialog dialog;

    public WifiConnectClickListener(BaseActivity target, Dialog dialog, EditText ssidField, EditText passwordField, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.dialog = dialog;
        this.ssidField = ssidField;
        this.passwordField = passwordField;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        EditText passwordField = this.passwordField;
        EditText ssidField = this.ssidField;
        Dialog dialog = this.dialog;
        BaseActivity target = this.target;
        Object payload = this.payload;
        switch (this.mode) {
            case 0: {
                WifiConfigurationActivity activity = (WifiConfigurationActivity) target;
                Log.d("TAG", "Connect button pressed");
                dialog.dismiss();
                // This overlay stays shown; nothing in this path hides it.
                activity.progressOverlay.setVisibility(View.VISIBLE);
                FlagValueProvider.getInstance();
                // the built config is not kept
                new WifiConfig(ssidField.getText().toString(), passwordField.getText().toString());
                activity.wifiViewModel.sendWifiCredentials(ssidField.getText().toString(), passwordField.getText().toString());
                WifiViewModel viewModel = activity.wifiViewModel;
                String password = passwordField.getText().toString();
                WifiDongleManager manager = viewModel.wifiHelper;
                WifiConfiguration configuration = new WifiConfiguration();
                // The configuration takes its SSID from this ScanResult, not from ssidField; only
                // the typed password is reused.
                ScanResult scanResult = (ScanResult) payload;
                String capabilities = scanResult.capabilities;
                // checked from the last entry backwards: EAP, then PSK, then WEP
                String[] securityTypes = {"WEP", "PSK", "EAP"};
                // Starting at the last index, a case-sensitive substring test decides the type.
                // "[WPA2-PSK-CCMP][ESS]" yields PSK, a string holding both EAP and PSK yields EAP,
                // and "[ESS]" matches nothing, so index falls below 0 and gives OPEN.
                int index = 2;
                String security;
                while (true) {
                    if (index < 0) {
                        security = "OPEN";
                        break;
                    }
                    if (capabilities.contains(securityTypes[index])) {
                        security = securityTypes[index];
                        break;
                    }
                    index--;
                }
                // Only OPEN and WEP get their own branches; PSK and EAP both fall through to the
                // WPA pre-shared-key setup.
                boolean isOpen = security.equalsIgnoreCase("OPEN");
                WifiManager wifiManager = manager.wifiManager;
                if (isOpen) {
                    StringBuilder builder = new StringBuilder("\"");
                    // The builder starts with a quote and a closing quote is passed along, for the
                    // quoted form WifiConfiguration uses for a text SSID.
                    configuration.SSID = SsidFormatter.appendTo(scanResult.SSID, "\"", builder);
                    // Passing true to enableNetwork asks the system to disable the other
                    // configured networks so this one is chosen.
                    configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                    wifiManager.enableNetwork(wifiManager.addNetwork(configuration), true);
                    wifiManager.setWifiEnabled(true);
                } else if (security.equalsIgnoreCase("WEP")) {
                    StringBuilder builder = new StringBuilder("\"");
                    configuration.SSID = SsidFormatter.appendTo(scanResult.SSID, "\"", builder);
                    configuration.wepKeys[0] = ResponseLogger.join("\"", password, "\"");
                    configuration.wepTxKeyIndex = 0;
                    configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                    configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                    wifiManager.enableNetwork(wifiManager.addNetwork(configuration), true);
                    wifiManager.setWifiEnabled(true);
                } else {
                StringBuilder builder = new StringBuilder("\"");
                configuration.SSID = SsidFormatter.appendTo(scanResult.SSID, "\"", builder);
                configuration.preSharedKey = ResponseLogger.join("\"", password, "\"");
                configuration.hiddenSSID = true;
                configuration.priority = 12245933;
                configuration.status = 2;
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                configuration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                configuration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                // The currently connected network is removed before the new one is added.
                // Disconnect, enable with others disabled, saveConfiguration and reconnect then
                // run in that order, dropping the old link before joining the new one.
                wifiManager.removeNetwork(wifiManager.getConnectionInfo().getNetworkId());
                // addNetwork returns the new network id, or -1 if the configuration is rejected,
                // and enableNetwork acts on that id.
                int addNetwork = wifiManager.addNetwork(configuration);
                wifiManager.disconnect();
                wifiManager.enableNetwork(addNetwork, true);
                wifiManager.saveConfiguration();
                wifiManager.reconnect();
                }
                // Every mode-0 branch reaches this point, so the manager's stateReceiver is
                // registered for STATE_CHANGE after each attempt and wifiStateHandled is set to
                // true.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.wifi.STATE_CHANGE");
                manager.context.registerReceiver(manager.stateReceiver, filter);
                manager.wifiStateHandled = true;
                return;
            }
            default: {
                WifiConnectActivity activity = (WifiConnectActivity) target;
                Log.d("TAG", "Connect button pressed");
                dialog.dismiss();
                activity.statusText.setText("Connecting...");
                activity.loadingOverlay.setVisibility(View.VISIBLE);
                FlagValueProvider.getInstance();
                // the built config is not kept
                new WifiConfig(ssidField.getText().toString(), passwordField.getText().toString());
                activity.wifiViewModel.sendWifiCredentials(ssidField.getText().toString(), passwordField.getText().toString());
                // A Handler built without arguments uses the current thread's Looper, the main
                // thread for a click, so the task runs there after 10000 ms.
                new Handler().postDelayed(new RunnableTask(16, activity, (String) payload, false), 10000L);
                return;
            }
        }
    }
}
