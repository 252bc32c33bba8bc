/*
 * Holds a connected flag with a kind, an owner and one optional callback; setConnected stores the
 * flag before calling the callback's a method, so the flag is already updated when the callback
 * runs.
 */
package app.ui;

import com.mitalio.connect.MyDemoApp.DemoActivity.DemoConnectedUserActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectionState {
    public d7.f_2 listener;
    public int kind;
    public Object owner;
    public boolean connected;
    public final CopyOnWriteArrayList listeners;

    /**
     * Starts disconnected, with an empty listener list, then records kind and owner.
     */
    public ConnectionState(int kind, Object owner) {
        this(false);
        this.kind = kind;
        this.owner = owner;
    }

    public ConnectionState(boolean connected) {
        this.connected = connected;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Starts connected, with kind 0 and the activity as owner.
     */
    public ConnectionState(DemoConnectedUserActivity activity) {
        this(true);
        this.kind = 0;
        this.owner = activity;
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
        // Notify the registered listener, if any
        d7.f_2 callback = this.listener;
        if (callback != null) {
            ((c7.a_2) callback).a();
        }
    }
}
