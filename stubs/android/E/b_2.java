// Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback under the shortened name E.b_2 (g = failed, h = retrieved; a and b deliver them on the main thread).
package E;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import app.dispatch.RunnableTask;

public abstract class b_2 {
    public abstract void g(int reason);

    public abstract void h(Typeface typeface);

    public final void a(int reason) {
        new Handler(Looper.getMainLooper()).post(() -> g(reason));
    }

    public final void b(Typeface typeface) {
        // RunnableTask 11 hands the typeface to the callback that the holder carries in n.
        new Handler(Looper.getMainLooper()).post(new RunnableTask(new T0.l_2(11, this), 11, typeface));
    }
}
