// Stand-in for the cloud-messaging MessengerIpcClient merged runnable (kind 0 = send the queued requests; not served here).
package app.dispatch;

public class m_2 implements Runnable {
    public final o_2 connection;
    public final int kind;

    public m_2(o_2 connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    /** Moves the queued requests to the pending map, where replies or timeouts settle them. */
    @Override
    public void run() {
        synchronized (connection) {
            if (connection.a != 2) return;
            p_2 request;
            while ((request = connection.queue.poll()) != null) connection.e.put(request.a, request);
        }
    }
}
