package common;

/**
 * The scan-result order under the name WifiConnectActivity imports.
 */
public class ActivityLogger extends util.ActivityLogger {
    public ActivityLogger(int kind) {
        super(kind);
    }
}
