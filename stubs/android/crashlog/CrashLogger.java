// Stand-in for Crashlytics' Logger (renamed here): logs under the FirebaseCrashlytics tag.
package crashlog;

import android.util.Log;

public class CrashLogger {
    public static final CrashLogger INSTANCE = new CrashLogger();
    private static final String TAG = "FirebaseCrashlytics";

    public boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public void log(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public void logError(String message, Throwable error) {
        // Crashlytics' Logger logs errors regardless, its default level being INFO.
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, message, error);
        }
    }
}
