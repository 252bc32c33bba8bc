// Stand-in for androidx.loader.content.ModernAsyncTask under the shortened name j0.a_2 (n = status, o = cancelled, q = its loader): loads in the background, finishes on the main thread.
package j0;

import android.os.Handler;
import android.os.Looper;
import app.dispatch.RunnableTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 implements Runnable {
    public volatile c_2 n = c_2.PENDING;
    public final AtomicBoolean o = new AtomicBoolean();
    public final y2.d q;

    public a_2(y2.d loader) {
        this.q = loader;
    }

    @Override
    public void run() {
        Object result = o.get() ? null : q.loadInBackground();
        // RunnableTask 26 hands the result to the loader (or drops it when cancelled) and marks the task finished.
        new Handler(Looper.getMainLooper()).post(new RunnableTask(result, 26, this));
    }
}
