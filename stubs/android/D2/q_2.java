// Stand-in for com.google.android.gms.common.api.internal.zap (the connection-failure resolver of GoogleApiManager; Play services base,
// not served here): n = started, o = the failure being resolved, q = availability, s = the manager.
package D2;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public class q_2 extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public volatile boolean n;
    public final AtomicReference<K_2> o = new AtomicReference<>();
    public final B2.e_2 q = new B2.e_2();
    public final g s;

    public q_2(i_2 fragment, g manager) {
        super(fragment);
        this.s = manager;
    }

    /** A cancelled resolution dialog reports the failure as it is. */
    @Override
    public void onCancel(DialogInterface dialog) {
        K_2 failure = o.getAndSet(null);
        if (failure != null) s.h(failure.b, failure.a);
    }
}
