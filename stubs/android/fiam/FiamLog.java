// Stand-in for com.google.firebase.inappmessaging.display.internal.Logging under the name fiam.FiamLog (not served here).
package fiam;

import android.util.Log;

public final class FiamLog {
    private FiamLog() {}

    public static void logd(String message) { Log.d("FIAM.Display", message); }
}
