// Stand-in for androidx.loader.content.AsyncTaskLoader under the shortened name y2.d (a = where results go, c = abandoned, g = running task, h = cancelling task, b = start the pending task).
package y2;

import android.os.AsyncTask;
import androidx.lifecycle.A_2;
import j0.a_2;
import j0.c_2;

public abstract class d {
    public A_2 a;
    public boolean c;
    public a_2 g, h;

    public abstract Object loadInBackground();

    public void b() {
        // A task waits while an earlier one is still being cancelled.
        if (h == null && g != null && g.n == c_2.PENDING) {
            g.n = c_2.RUNNING;
            AsyncTask.THREAD_POOL_EXECUTOR.execute(g);
        }
    }
}
