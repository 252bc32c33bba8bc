// Stand-in for com.google.android.gms.location.FusedLocationProviderClient + SettingsClient (Play services location, not served here): answers from android.location.LocationManager.
package Z2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.location.LocationRequest;

import api.ResolvableFailure;
import app.slider.RetryCallback;
import p3.o_2;
import tasks.TaskCompletionSource;

public class a_2 extends C2.g {
    public static final S1_2 k = new S1_2("LocationServices.API", null, null);

    public a_2(Context context, Object host, S1_2 api, C2.a_2 options, C2.f_2 settings) {
        super(context, host, api, options, settings);
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** requestLocationUpdates: one fix from the enabled providers, then the callback runs on the main looper. */
    public void e(LocationRequest request, RetryCallback callback) {
        LocationManager manager = manager();
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                manager.removeUpdates(this);
                callback.onRetry();
            }
        };
        try {
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, request.o, 0f, listener, Looper.getMainLooper());
            }
        } catch (SecurityException ignored) {
            // No permission: no updates, as with the real client.
        }
    }

    /** checkLocationSettings: succeeds when a location provider is on, else a resolvable failure (status 6) opening the location settings. */
    public o_2 checkLocationSettings(LocationRequest request) {
        TaskCompletionSource source = new TaskCompletionSource();
        LocationManager manager = manager();
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            source.setResult(null);
        } else {
            PendingIntent settings = PendingIntent.getActivity(context, 0, new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), PendingIntent.FLAG_IMMUTABLE);
            source.setException(new ResolvableFailure(new Status(6, "RESOLUTION_REQUIRED", settings)));
        }
        return source.result;
    }
}
