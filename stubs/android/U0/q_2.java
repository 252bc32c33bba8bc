// Stand-in for WorkManager's WorkForegroundRunnable under the shortened name U0.q_2 (m = its future, n = context, o = spec, p = worker, q = updater, s = log tag).
package U0;

import android.content.Context;
import androidx.work.Worker;

public class q_2 {
    public static final String s = "WM-WorkForegroundRunnab";
    public final V0.k_2 m = new V0.k_2();
    public final Context n;
    public final T0.o_2 o;
    public final Worker p;
    public final s_2 q;

    public q_2(Context context, T0.o_2 spec, Worker worker, s_2 updater) {
        this.n = context;
        this.o = spec;
        this.p = worker;
        this.q = updater;
    }
}
