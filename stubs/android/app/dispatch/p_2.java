// Stand-in for a cloud-messaging MessengerIpcClient request (Play services cloud-messaging, not served here): a = its id; b fails it.
package app.dispatch;

import tasks.TaskCompletionSource;

public class p_2 {
    public final int a;
    public final TaskCompletionSource result = new TaskCompletionSource();

    public p_2(int id) {
        this.a = id;
    }

    public void b(q_2 error) {
        result.trySetError(error);
    }
}
