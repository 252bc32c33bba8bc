// Stand-in for the IGoogleMapDelegate proxy as NativeStub names it (maps.GoogleMapDelegate under another name).
package app.mapdelegate;

import android.os.IBinder;

public class GoogleMapDelegate extends maps.GoogleMapDelegate {
    public GoogleMapDelegate(IBinder binder, String descriptor, int variant) {
        super(binder, descriptor, variant);
    }
}
