// Stand-in for the FIAM display Logging (Firebase In-App Messaging display; not served here).
package inappdisplay;

import android.util.Log;

public final class DisplayLogger {
    private DisplayLogger() {}

    public static void log(String message) { Log.d("FIAM.Display", message); }

    public static void logPair(String label, int first, int second) { log(label + ": (" + first + ", " + second + ")"); }
}
