// Stand-in for Play Core's AppUpdateManagerFactory component holder (app update, not served here).
package update;

import app.work.MultiCallbackHolder;

public final class UpdateManagerHolder {
    public static MultiCallbackHolder instance;
}
