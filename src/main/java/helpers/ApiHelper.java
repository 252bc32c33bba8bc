package helpers;

import android.util.Log;

/**
 * The preference helper under this package's name; ManualyAddDevice also hands one (kind 2) to
 * LocationFetcher when the location-settings screen comes back without OK: once location is on,
 * it only notes it, the user then starts the add again.
 */
public class ApiHelper extends app.prefs.ApiHelper implements app.tasks.ResultListener {
    public ApiHelper() {
    }

    public ApiHelper(int kind) {
        super(kind);
    }

    @Override
    public void onResult(Object result) {
        Log.d("Location", "Location is on");
    }
}
