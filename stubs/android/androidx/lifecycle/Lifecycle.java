// Stand-in for androidx.lifecycle.Lifecycle (not served here): an owner's state, telling listeners when it changes.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public static final int DESTROYED = 0, CREATED = 1, STARTED = 2, RESUMED = 3;
    public int state = CREATED;
    private final List<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener) { listeners.add(listener); }

    public void setState(int newState) {
        state = newState;
        for (Runnable listener : new ArrayList<>(listeners)) listener.run();
        if (newState == DESTROYED) listeners.clear();
    }
}
