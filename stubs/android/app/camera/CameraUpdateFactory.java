// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Play services maps, not served here): holds the factory delegate the map sets up.
package app.camera;

import app.remote.RemoteProxy;

public final class CameraUpdateFactory {
    public static RemoteProxy delegate;
}
