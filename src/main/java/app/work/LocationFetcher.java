package app.work;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import app.slider.RetryCallback;

/**
 * Makes sure device location is switched on before a screen goes on. When it is on, the callback
 * hears at once (a success listener gets onResult(null), a retry callback onRetry()). When it is
 * off, the location settings are opened for request code 1001, the code whose result the screens
 * already handle to go on.
 */
public class LocationFetcher {
    public static final int REQUEST_CODE = 1001;

    public final Context context;

    public LocationFetcher(Context context) {
        this.context = context;
    }

    public final void execute(Object callback) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = manager != null
                && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        if (enabled) {
            if (callback instanceof app.tasks.ResultListener) {
                ((app.tasks.ResultListener) callback).onResult(null);
            } else if (callback instanceof RetryCallback) {
                ((RetryCallback) callback).onRetry();
            }
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE);
        }
    }

    public final void fetch(Object callback) {
        execute(callback);
    }

    public final void fetchLocation(Object callback) {
        execute(callback);
    }

    public final void requestLocation(Object callback) {
        execute(callback);
    }
}
