// Stand-in for com.google.firebase.inappmessaging.internal.Logging (not served here).
package model;

import android.util.Log;

public final class AppLogger {
    private AppLogger() {}

    /**
     * Logs with no Log.isLoggable check, unlike Firebase's Logging.
     */
    public static void debug(String message) { Log.d("FIAM.Headless", message); }

    public static void info(String message) { Log.i("FIAM.Headless", message); }
}
