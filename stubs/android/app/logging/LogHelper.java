// Stand-in for com.google.firebase.inappmessaging.display.internal.Logging under the name app.logging.LogHelper (not served here).
package app.logging;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {}

    public static void logInfo(String message) { Log.i("FIAM.Display", message); }

    public static void logError(String message) { Log.e("FIAM.Display", message); }
}
