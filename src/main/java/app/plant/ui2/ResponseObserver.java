/*
 * Receives values pushed to the lifecycle observer callback a(Object), with the mode fixed at
 * construction deciding how the untyped value and target are cast. For a photo response, the new
 * image address is stored on the plant info activity and loaded into its photo view. For the other
 * mode, the fragment's view is handed to t0 only after several guards pass.
 */
package app.plant.ui2;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.B_2;

import com.mitalio.connect.activity.Plant.Device_Plant_Info;
import com.mitalio.connect.model.response.PlantPhotoUpdateResponse;

/**
 * Mode 0 handles a plant photo update response, null when the upload failed. Any other mode takes a lifecycle owner and puts
 * the fragment's view into fragment.t0.
 */
public final class ResponseObserver implements B_2 {
    public final Object target;
    public final int mode;

    public ResponseObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // androidx.lifecycle.B_2
    public final void a(Object value) {
        switch (this.mode) {
            case 0:
                // Null is a failed upload: the picked photo was not stored.
                if (value == null) {
                    Toast.makeText((Device_Plant_Info) this.target, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                PlantPhotoUpdateResponse plantPhotoUpdateResponse = (PlantPhotoUpdateResponse) value;
                plantPhotoUpdateResponse.setData(plantPhotoUpdateResponse.getData());
                String data = plantPhotoUpdateResponse.getData();
                Device_Plant_Info plantInfo = (Device_Plant_Info) this.target;
                // The address is kept in plantimage as well as being loaded into photoView, so the
                // activity holds the new value.
                plantInfo.plantimage = data;
                com.squareup.picasso.B_2.e(plantInfo).d(plantPhotoUpdateResponse.getData()).b(plantInfo.photoView);
                return;
            default:
                androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) value;
                // A null owner is ignored and nothing changes.
                if (owner != null) {
                    androidx.fragment.app.n_2 fragment = (androidx.fragment.app.n_2) this.target;
                    // Nothing happens unless fragment.p0 is true.
                    if (fragment.p0) {
                        View view = fragment.V();
                        // A view that already has a parent makes this throw IllegalStateException.
                        // Only a parentless view is passed to t0.setContentView, and only when t0
                        // exists.
                        if (view.getParent() == null) {
                            if (fragment.t0 != null) {
                                // 3 is Log.DEBUG, so the message is written only when debug
                                // logging is enabled for the FragmentManager tag.
                                if (Log.isLoggable("FragmentManager", 3)) {
                                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + fragment.t0);
                                }
                                fragment.t0.setContentView(view);
                                return;
                            }
                            return;
                        }
                        throw new IllegalStateException("DialogFragment can not be attached to a container view");
                    }
                    return;
                }
                return;
        }
    }
}
