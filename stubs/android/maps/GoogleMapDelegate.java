// Stand-in for com.google.android.gms.maps.internal.IGoogleMapDelegate proxy (Play services maps, not served here).
package maps;

import android.os.IBinder;

import app.remote.RemoteProxy;

public class GoogleMapDelegate extends RemoteProxy {
    public GoogleMapDelegate(IBinder binder, String descriptor, int variant) {
        super(binder, descriptor, variant);
    }
}
