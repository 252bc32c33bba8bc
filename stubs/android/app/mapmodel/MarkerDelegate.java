// Stand-in for com.google.android.gms.maps.model.internal.IMarkerDelegate proxy (Play services maps, not served here).
package app.mapmodel;

import android.os.IBinder;

import app.remote.RemoteProxy;

public class MarkerDelegate extends RemoteProxy {
    public MarkerDelegate(IBinder binder, String descriptor, int variant) {
        super(binder, descriptor, variant);
    }
}
