/*
 * One class implements three callback interfaces, and the method the framework calls decides the
 * role: onItemSelected for navigation, onActivityResult for an image pick, onResult once location
 * is on. Each method casts target to the type its role needs, so an instance must be registered
 * only where its kind fits. onActivityResult splits again on kind: 4 goes to HelpFragment and any
 * other kind goes to Inverter_Info.
 */
package app.otp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.navbar.NavItemCallback;
import app.overview.OverviewFragment;
import app.overview.PlantListFragment;
import app.overview.ProfileFragment;
import app.overview.ThemeOptionsFragment;
import app.support.HelpFragment;

import com.mitalio.connect.R;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.ManualyAddDevice;
import com.mitalio.connect.activity.Plant.Inverter_Info;

import java.io.IOException;

/**
 * Merged callback; the kind picks the role and what target is cast to:
 * 2 HomeActivity's bottom navigation, 4 HelpFragment's picked attachment, 6 Inverter_Info's picked
 * photo, 12 OverviewFragment's location check (then the add-plant screen), 15 a holder of the
 * Retrofit service (apiService) that ForgotPasswordViewModel fills.
 */
public class OtpService implements NavItemCallback, ActivityResultCallback, app.tasks.ResultListener {
    public final int kind;
    public final Object target;
    public Object apiService;
    public Object retrofitService;

    /**
     * Leaves target null, so all three callback methods would fail on it; this constructor suits
     * only a role that never reaches them.
     */
    public OtpService(int kind) {
        this(kind, null);
    }

    public OtpService(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onItemSelected(MenuItem item) {
        // Each tap on a known tab builds a fresh fragment instance, and an unknown menu id shows
        // nothing and returns false.
        HomeActivity home = (HomeActivity) target;
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            home.showFragment(new OverviewFragment());
        } else if (id == R.id.navigation_device) {
            home.showFragment(new PlantListFragment());
        } else if (id == R.id.navigation_theme) {
            home.showFragment(new ThemeOptionsFragment());
        } else if (id == R.id.navigation_profile) {
            home.showFragment(new ProfileFragment());
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        // -1 is RESULT_OK; a cancelled pick changes nothing.
        if (result.mResultCode != -1 || result.mData == null || result.mData.getData() == null) {
            return;
        }
        // By this point the pick succeeded and carries a content URI.
        Uri uri = result.mData.getData();
        try {
            if (kind == 4) {
                HelpFragment fragment = (HelpFragment) target;
                // The URI is stored before decoding, so it stays set even if decoding then fails.
                fragment.pendingImageUri = uri;
                // ImageDecoder needs Android API 28 or later.
                Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(fragment.T().getContentResolver(), uri));
                // Picks build up in selectedImages, and the whole list is passed for preview each
                // time, not only the new image.
                fragment.selectedImages.add(bitmap);
                HelpFragment.showImagePreviews(fragment, fragment.selectedImages);
            } else {
                Inverter_Info info = (Inverter_Info) target;
                info.selectedImageUri = uri;
                Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(info.getContentResolver(), uri));
                // pendingPhotoType picks the slot and the upload field name; any value other than
                // "Bill" or "Inverter" decodes the image but stores and uploads nothing, and a
                // null value throws at equals.
                if (info.pendingPhotoType.equals("Bill")) {
                    info.billBitmap = bitmap;
                    info.billPhotoView.setImageBitmap(bitmap);
                    Inverter_Info.uploadImage(info, "inverterPurchaseImage");
                } else if (info.pendingPhotoType.equals("Inverter")) {
                    info.inverterBitmap = bitmap;
                    info.inverterPhotoView.setImageBitmap(bitmap);
                    Inverter_Info.uploadImage(info, "inverterImage");
                }
            }
        } catch (IOException e) {
            // Only IOException is caught here; the toast picks its context by the same kind test
            // as the try block.
            Toast.makeText(kind == 4 ? ((HelpFragment) target).T() : (Inverter_Info) target, "Could not read the selected image", Toast.LENGTH_SHORT).show();
        }
    }

    /** Location is on: the overview goes on to the add-plant screen. */
    @Override
    public void onResult(Object result) {
        // The result value is ignored, because being called at all is the signal that location is
        // on.
        OverviewFragment fragment = (OverviewFragment) target;
        fragment.T().startActivity(new Intent(fragment.T(), ManualyAddDevice.class));
    }
}
