/*
 * Turns ConnectivityManager callbacks into strings posted to the view model's state LiveData.
 * postValue is used because the system delivers these callbacks on its own thread rather than the
 * main one.
 */
package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.viewmodel.StateViewModel;

/**
 * Reports the default network to WifiConfigurationActivity as the state strings its observer
 * reads: "wifi_turn_on", "mobile_data_turn_on" or "no_network_connection".
 */
public final class NetworkCallbackHandler extends ConnectivityManager.NetworkCallback {
    public final StateViewModel viewModel;

    public NetworkCallbackHandler(StateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transports posts
        // "wifi_turn_on". A network with neither, e.g. Ethernet, posts nothing and the previous
        // state stays.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            viewModel.state.postValue("wifi_turn_on");
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            viewModel.state.postValue("mobile_data_turn_on");
        }
    }

    @Override
    public final void onLost(Network network) {
        // Posted for any lost network, even if another one is still up.
        viewModel.state.postValue("no_network_connection");
    }
}
