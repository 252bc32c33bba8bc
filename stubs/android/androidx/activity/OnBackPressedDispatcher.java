// Stand-in for androidx.activity.OnBackPressedDispatcher (not served here): the back callbacks an activity holds (a = addCallback), each dropped when its owner is destroyed.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import app.ui.ConnectionState;
import java.util.ArrayList;
import java.util.List;

public class OnBackPressedDispatcher {
    public final List<ConnectionState> callbacks = new ArrayList<>();

    public void a(androidx.lifecycle.t_2 owner, ConnectionState callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.state == Lifecycle.DESTROYED) return;
        callbacks.add(callback);
        Runnable cancel = () -> callbacks.remove(callback);
        callback.listeners.add(cancel);
        lifecycle.addListener(() -> {
            if (lifecycle.state == Lifecycle.DESTROYED) cancel.run();
        });
    }
}
