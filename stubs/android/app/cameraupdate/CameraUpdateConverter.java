// Stand-in for IObjectWrapper.Stub.asInterface (Play services, not served here).
package app.cameraupdate;

import android.os.IBinder;
import android.os.IInterface;

public final class CameraUpdateConverter {
    public static CameraUpdate asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (local instanceof CameraUpdate) return (CameraUpdate) local;
        return () -> binder;
    }
}
