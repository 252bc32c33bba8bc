// Stand-in for com.google.android.gms.maps.model.internal.ICircleDelegate proxy (Play services maps, not served here).
package app.mapmodel;

import android.os.IBinder;

import app.remote.RemoteProxy;

public class CircleDelegate extends RemoteProxy {
    public CircleDelegate(IBinder binder, String descriptor, int variant) {
        super(binder, descriptor, variant);
    }
}
