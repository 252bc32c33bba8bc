// Stand-in for com.google.android.gms.common.api.internal.zabx (the package-added receiver; Play services base, not served here): a =
// the context it is registered on, null once unregistered.
package D2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class y_2 extends BroadcastReceiver {
    public Context a;
    public final a6.c_2 callback;

    public y_2(a6.c_2 callback) {
        this.callback = callback;
    }

    /** Play services got installed: run the callback once and unregister. */
    @Override
    public void onReceive(Context context, Intent intent) {
        android.net.Uri data = intent.getData();
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            callback.run();
            synchronized (this) {
                if (a != null) a.unregisterReceiver(this);
                a = null;
            }
        }
    }
}
