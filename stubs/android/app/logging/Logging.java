// Stand-in for com.google.firebase.inappmessaging.display.internal.Logging under the name app.logging.Logging (not served here).
package app.logging;

import android.util.Log;

public final class Logging {
    private Logging() {}

    public static void debug(String message) { Log.d("FIAM.Display", message); }
}
