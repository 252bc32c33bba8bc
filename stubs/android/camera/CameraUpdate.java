// Stand-in for com.google.android.gms.maps.CameraUpdate (Play services maps, not served here): wraps the update handle.
package camera;

public final class CameraUpdate {
    public final app.cameraupdate.CameraUpdate wrapped;

    public CameraUpdate(app.cameraupdate.CameraUpdate wrapped) {
        this.wrapped = wrapped;
    }
}
