// Stand-in for the cloud-messaging MessengerIpcClient connection (Play services cloud-messaging, not served here): a = state
// (0 idle, 1 binding, 2 bound, 3 unbinding, 4 dead), c = the messenger to the service, e = pending requests by id, f = the client.
package app.dispatch;

import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class o_2 {
    public int a;
    public T0.c_2 c;
    public final ArrayDeque<p_2> queue = new ArrayDeque<>();
    public final SparseArray<p_2> e = new SparseArray<>();
    public final Client f;

    public o_2(Client client) {
        this.f = client;
    }

    /** The client: c = its scheduled executor. */
    public static final class Client {
        public final Object c = Executors.newSingleThreadScheduledExecutor();
    }

    /** Fails the connection and every request waiting on it. */
    public synchronized void a(String reason) {
        Log.d("MessengerIpcClient", "Disconnected: " + reason);
        a = 4;
        q_2 error = new q_2(reason, null);
        for (p_2 request : queue) request.b(error);
        queue.clear();
        for (int i = 0; i < e.size(); i++) e.valueAt(i).b(error);
        e.clear();
    }

    /** Unbinds when nothing is queued or pending. */
    public synchronized void c() {
        if (a == 2 && queue.isEmpty() && e.size() == 0) {
            a = 3;
            c = null;
        }
    }
}
