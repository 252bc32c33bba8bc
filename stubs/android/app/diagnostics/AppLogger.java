// Stand-in for com.google.firebase.inappmessaging.display.internal.Logging under the name app.diagnostics.AppLogger (not served here).
package app.diagnostics;

import android.util.Log;

public final class AppLogger {
    private AppLogger() {}

    public static void debug(String message) { Log.d("FIAM.Display", message); }
}
