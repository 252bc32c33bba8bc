// Stand-in for WifiUtils' receiver helper (Wi-Fi helper library, renamed here): unregisters a receiver that may already be gone.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class ReceiverUtils {
    private ReceiverUtils() {
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        if (receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // Not registered.
        }
    }
}
