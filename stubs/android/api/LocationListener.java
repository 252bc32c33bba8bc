// Stand-in for com.google.android.gms.common.api.internal.ListenerHolder.Notifier as the location callback uses it (Play services base, not served here).
package api;

import callbacks.DeviceLocationCallback;

public interface LocationListener {
    void notifyListener(DeviceLocationCallback listener);
}
