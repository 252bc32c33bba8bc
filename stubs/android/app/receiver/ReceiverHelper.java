// Stand-in for WifiUtils' receiver helper (Wi-Fi helper library, renamed here): the same class as receivers.ReceiverUtils.
package app.receiver;

public final class ReceiverHelper {
    private ReceiverHelper() {
    }

    public static void unregister(android.content.Context context, android.content.BroadcastReceiver receiver) {
        receivers.ReceiverUtils.unregister(context, receiver);
    }
}
