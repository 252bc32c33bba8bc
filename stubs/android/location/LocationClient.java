// Stand-in for the fused location client's listener registry (Play services location, not served here): removes a registered location listener.
package location;

import java.util.HashMap;
import java.util.Map;

import api.ListenerKey;
import tasks.Task;

public class LocationClient {
    private final Map<ListenerKey, Object> listeners = new HashMap<>();

    /** doUnregisterEventListener: the task's result is whether the listener was registered. */
    public Task unregisterListener(ListenerKey key, int methodKey) {
        Task task = new Task();
        boolean removed;
        synchronized (this) {
            removed = listeners.remove(key) != null;
        }
        task.complete(removed, null);
        return task;
    }
}
