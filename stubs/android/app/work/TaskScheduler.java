// Stand-in for WifiUtils' timeout scheduler (Wi-Fi helper library, renamed here): a main-looper handler whose pending timeout can be cancelled.
package app.work;

import android.os.Handler;
import android.os.Looper;

public class TaskScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void cancel(Runnable task) {
        handler.removeCallbacks(task);
    }
}
