// Stand-in for Play Core's service connection (app update, not served here): a background handler the requests run on.
package core;

import android.os.Handler;
import android.os.HandlerThread;

public final class UpdateServiceConnection {
    private Handler handler;

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("AppUpdateService");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
