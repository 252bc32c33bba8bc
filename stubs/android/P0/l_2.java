// Stand-in for WorkManager's WorkConstraintsTracker listen helper under the shortened name P0.l_2 (a = listen): checks a spec's constraints on the dispatcher and tells the listener.
package P0;

import app.work.MultiCallbackHolder;

public final class l_2 {
    private l_2() {}

    public static m7.W_2 a(MultiCallbackHolder tracker, T0.o_2 spec, m7.M_2 dispatcher, S0.a_2 listener) {
        m7.W_2 job = new m7.W_2();
        dispatcher.execute(() -> {
            if (!job.cancelled) listener.e(spec, tracker.allConstraintsMet(spec));
        });
        return job;
    }
}
