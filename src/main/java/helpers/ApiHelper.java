package helpers;

/**
 * The preference helper under this package's name; ManualyAddDevice also hands one (kind 2) to
 * LocationFetcher as the callback of a location-settings retry.
 */
public class ApiHelper extends app.prefs.ApiHelper {
    public ApiHelper() {
    }

    public ApiHelper(int kind) {
        super(kind);
    }
}
