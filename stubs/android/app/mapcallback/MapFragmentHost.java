// Stand-in for the maps IOnMapReadyCallback stub (Play services maps, not served here): NativeStub group 4 holding the app's callback.
package app.mapcallback;

import android.os.Parcel;

import app.remote.NativeStub;

public final class MapFragmentHost extends NativeStub {
    public final Object owner;

    public MapFragmentHost(Object owner) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 4);
        this.owner = owner;
    }

    @Override
    public boolean dispatchType0(int code, Parcel data, Parcel reply) { return false; }

    @Override
    public boolean dispatchType1(int code, Parcel data, Parcel reply) { return false; }

    @Override
    public boolean dispatchType3(Parcel data, int code) { return false; }
}
