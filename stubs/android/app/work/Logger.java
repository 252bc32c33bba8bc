// Stand-in for WorkManager's Logger (renamed here): one shared logger writing debug lines to logcat.
package app.work;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
