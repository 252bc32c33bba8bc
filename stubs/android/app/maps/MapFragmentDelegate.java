// Stand-in for SupportMapFragment's lifecycle delegate (Play services maps, not served here): queued map callbacks until the map exists.
package app.maps;

import java.util.ArrayList;
import java.util.List;

public final class MapFragmentDelegate {
    public Object delegate;
    public final List<MapReadyCallback> pendingCallbacks;

    public MapFragmentDelegate(List<MapReadyCallback> pendingCallbacks) {
        this.pendingCallbacks = pendingCallbacks;
    }
}
