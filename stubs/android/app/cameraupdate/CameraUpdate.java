// Stand-in for com.google.android.gms.dynamic.IObjectWrapper as the camera-update handle (Play services, not served here).
package app.cameraupdate;

import android.os.IInterface;

public interface CameraUpdate extends IInterface {
}
