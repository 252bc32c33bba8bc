// Stand-in for com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey (Play services base, not served here).
package api;

import java.util.Objects;

public final class ListenerKey {
    public final String type;
    public final Object listener;

    public ListenerKey(String type, Object listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListenerKey && ((ListenerKey) o).listener == listener && ((ListenerKey) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, System.identityHashCode(listener));
    }
}
