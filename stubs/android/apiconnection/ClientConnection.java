// Stand-in for GoogleApiManager's per-client connection (zabq; Play services base, not served here): runs the calls queued while the
// client was connecting.
package apiconnection;

import java.util.ArrayDeque;

import apiclient.ApiClient;

public class ClientConnection {
    public final ApiClient client;
    public final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    public boolean connected;

    public ClientConnection(ApiClient client) {
        this.client = client;
    }

    public void handleConnected() {
        connected = true;
        Runnable call;
        while ((call = queued.poll()) != null) call.run();
    }
}
