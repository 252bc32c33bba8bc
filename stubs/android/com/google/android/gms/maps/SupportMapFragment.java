// Stand-in for com.google.android.gms.maps.SupportMapFragment (Play services maps, not served here): no rendering engine; an in-process map
// service keeps the markers, circles, map type and camera the app sets through the map binder calls, and shows them as plain text.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import app.camera.CameraUpdateFactory;
import app.mapcallback.MapFragmentHost;
import app.mapdelegate.GoogleMapDelegate;
import app.mapoptions.CircleOptions;
import app.mapoptions.MarkerOptions;
import app.maps.MapFragmentDelegate;
import app.maps.MapReadyCallback;

public class SupportMapFragment extends Fragment {
    static final String MAP = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    static final String FACTORY = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";

    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<CircleOptions> circles = new ArrayList<>();
    public int mapType = 1;
    public LatLng cameraTarget;
    public float cameraZoom;
    public TextView mapView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MapBinder map = new MapBinder();

    /** Callbacks queued before the map exists are handed the map on the next main-looper turn. */
    public final MapFragmentDelegate i0 = new MapFragmentDelegate(new ArrayList<MapReadyCallback>() {
        @Override
        public boolean add(MapReadyCallback callback) {
            boolean added = super.add(callback);
            main.post(SupportMapFragment.this::deliverPending);
            return added;
        }
    });

    void deliverPending() {
        if (CameraUpdateFactory.delegate == null) {
            CameraUpdateFactory.delegate = new GoogleMapDelegate(new FactoryBinder(), FACTORY, 1);
        }
        List<MapReadyCallback> pending = new ArrayList<>(i0.pendingCallbacks);
        i0.pendingCallbacks.clear();
        for (MapReadyCallback callback : pending) {
            MapFragmentHost host = new MapFragmentHost(callback);
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
                data.writeStrongBinder(map);
                data.setDataPosition(0);
                host.transact(1, data, reply, 0);
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
    }

    /** The plain view of the map state. */
    public String describe() {
        StringBuilder sb = new StringBuilder("Map type ").append(mapType);
        if (cameraTarget != null) sb.append("\nCamera ").append(cameraTarget.latitude).append(", ").append(cameraTarget.longitude).append(" zoom ").append(cameraZoom);
        for (MarkerOptions m : markers) sb.append("\nMarker ").append(m.position.latitude).append(", ").append(m.position.longitude).append(": ").append(m.title);
        for (CircleOptions c : circles) sb.append("\nCircle ").append(c.center.latitude).append(", ").append(c.center.longitude).append(" r=").append(c.radius);
        return sb.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new TextView(inflater.getContext());
        mapView.setText(describe());
        return mapView;
    }

    void show(Context context) {
        if (mapView == null && context != null) mapView = new TextView(context);
        if (mapView != null) mapView.setText(describe());
    }

    /** A camera update handle: a target and, when zoomed, a zoom level. */
    static final class CameraBinder extends Binder implements app.cameraupdate.CameraUpdate {
        final LatLng target;
        final Float zoom;

        CameraBinder(LatLng target, Float zoom) {
            this.target = target;
            this.zoom = zoom;
            attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        @Override
        public IBinder asBinder() { return this; }
    }

    /** CameraUpdateFactory service: 8 = newLatLng, 9 = newLatLngZoom. */
    static final class FactoryBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(FACTORY);
            // Every code other than 9 is read as a bare target here, while the real factory also
            // builds zoom-only, scroll and bounds updates.
            LatLng target = data.readInt() == 0 ? null : LatLng.CREATOR.createFromParcel(data);
            Float zoom = code == 9 ? data.readFloat() : null;
            reply.writeNoException();
            reply.writeStrongBinder(new CameraBinder(target, zoom));
            return true;
        }
    }

    /** The map service: 4 = moveCamera, 11 = addMarker, 16 = setMapType, 35 = addCircle. */
    final class MapBinder extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(MAP);
            switch (code) {
                case 4: {
                    IInterface update = data.readStrongBinder().queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                    CameraBinder camera = (CameraBinder) update;
                    cameraTarget = camera.target;
                    if (camera.zoom != null) cameraZoom = camera.zoom;
                    reply.writeNoException();
                    break;
                }
                case 11:
                    markers.add(data.readInt() == 0 ? null : MarkerOptions.read(data));
                    reply.writeNoException();
                    // The returned handle is an empty Binder with no marker state behind it,
                    // unlike Maps, whose returned marker can later be moved or removed.
                    reply.writeStrongBinder(new Binder());
                    break;
                case 16:
                    mapType = data.readInt();
                    reply.writeNoException();
                    break;
                case 35:
                    circles.add(data.readInt() == 0 ? null : CircleOptions.read(data));
                    reply.writeNoException();
                    reply.writeStrongBinder(new Binder());
                    break;
                // Any other map call goes unhandled and returns false, while the real map delegate
                // serves many more operations.
                default:
                    return false;
            }
            show(mapView != null ? mapView.getContext() : null);
            return true;
        }
    }
}
