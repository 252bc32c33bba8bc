// Stand-in for com.google.android.gms.location.LocationCallback as ManualyAddDevice's location listener (Play services location, not served here).
package callbacks;

import com.mitalio.connect.activity.ManualyAddDevice;

public class DeviceLocationCallback {
    public final ManualyAddDevice activity;

    public DeviceLocationCallback(ManualyAddDevice activity) {
        this.activity = activity;
    }
}
