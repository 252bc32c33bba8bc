// Stand-in for the In-App Messaging main-thread scheduler (AndroidSchedulers.mainThread; not served here).
package messaging;

import android.os.Handler;
import android.os.Looper;

import reactive.TaskScheduler;

public class MainExecutionContext implements TaskScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
