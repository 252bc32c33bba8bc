package callbacks;

import com.mitalio.connect.activity.ManualyAddDevice;

/**
 * Told that device location is on. Kind 5: ManualyAddDevice goes on with its location permission
 * check, which then reads the position.
 */
public final class LocationPromptCallback implements app.tasks.ResultListener {
    public final int kind;
    public final ManualyAddDevice device;

    public LocationPromptCallback(int kind, ManualyAddDevice device) {
        this.kind = kind;
        this.device = device;
    }

    @Override
    public final void onResult(Object result) {
        device.checkLocationPermission();
    }
}
