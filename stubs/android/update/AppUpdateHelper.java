// Stand-in for Play Core's AppUpdateManager (app update, not served here).
package update;

import android.content.Context;

public final class AppUpdateHelper {
    public final Context context;
    public final UpdateState service;

    public AppUpdateHelper(Context context) {
        this.context = context;
        this.service = new UpdateState(context);
    }
}
