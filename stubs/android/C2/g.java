// Stand-in for com.google.android.gms.common.api.GoogleApi (Play services base, not served here): runs API calls in-process on the main looper.
package C2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.S1_2;

import A3.h_2;
import p3.o_2;
import tasks.TaskCompletionSource;

public class g {
    public final Context context;
    public final Object host;
    public final S1_2 api;

    public g(Context context, Object host, S1_2 api, a_2 options, f_2 settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.host = host;
        this.api = api;
    }

    /** doRead/doWrite (method 0 read, 1 write, 2 best-effort): runs the call's RemoteCall against this client. */
    public o_2 d(int method, h_2 call) {
        TaskCompletionSource source = new TaskCompletionSource();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                call.d.accept(this, source);
            } catch (RuntimeException e) {
                source.trySetError(e);
            }
        });
        return source.result;
    }
}
