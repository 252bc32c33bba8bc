// Stand-in for the cloud-messaging MessengerIpcClient request exception (Play services cloud-messaging, not served here).
package app.dispatch;

public class q_2 extends Exception {
    public q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
