package app.slider;

import android.util.Log;

import com.mitalio.connect.R;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Kind 0: once the phone is on the data logger's hotspot, drops any earlier socket and opens the
 * one that WifiWorkerThread later writes the router credentials to. The address is a setting
 * (datalogger_host / datalogger_port).
 */
public final class WifiDisconnectTask extends Thread {
    public final int kind;
    public final WifiDongleManager manager;

    public WifiDisconnectTask(int kind, WifiDongleManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        try {
            if (manager.socket != null) {
                manager.socket.close();
            }
            String host = manager.context.getString(R.string.datalogger_host);
            int port = Integer.parseInt(manager.context.getString(R.string.datalogger_port));
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(host, port), 10000);
            manager.socket = socket;
            Log.d("t", "Socket connected to edge device");
        } catch (IOException e) {
            Log.d("t", "Socket connection failed: " + e.getMessage());
        }
    }
}
