/*
 * Shows an editable profile form filled from the fragment's argument bundle, and loads the current
 * photo with Picasso. onCreate copies the name, email, phone and photo strings from r into fields
 * before any view exists, so that P, which receives the inflated view, can put them into the
 * EditTexts. Taps on the photo and the choose-photo text go through PickerClickListener back to
 * the static launchImagePicker. That method either asks for the image-read permission that fits
 * the running API level or starts a pick intent through pickImageLauncher.
 */
package app.overview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.G_2;
import androidx.fragment.app.o_2;
import com.mitalio.connect.R;

import library.version.TaggedWrapper;
import app.ui.ActionClickListener;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.UploadViewModel;

import compat.PermissionRequester;

import content.PermissionUtils;

import lifecycle.ViewModelProviderFactory;

import com.squareup.picasso.F_2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.t_2;

/**
 * A simple {@link Fragment} subclass.
 */
public class ProfileEditFragment extends Fragment  {

    /**
     * Used below API level 33, where READ_MEDIA_IMAGES does not exist and storage read access is
     * checked instead.
     */
    public static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public ProfileViewModel profileViewModel;
    public Uri selectedUri = null;

    public UploadViewModel photoViewModel;
    public static final String[] MEDIA_PERMISSIONS = {
            "android.permission.READ_MEDIA_IMAGES"
    };
    /**
     * Launches the image picker, or requests the read permission if it is not granted yet.
     */
    public static void launchImagePicker(ProfileEditFragment fragment) {
        // The API level decides which single permission is checked: READ_MEDIA_IMAGES from level
        // 33 up, and READ_EXTERNAL_STORAGE below it.
        int level = Build.VERSION.SDK_INT;
        Object[] permissions;
        if (level >= 33) {
            int result = PermissionUtils.check(fragment.T(), android.Manifest.permission.READ_MEDIA_IMAGES);
            permissions = MEDIA_PERMISSIONS;
            // A non-zero result means the permission is not granted, since
            // PackageManager.PERMISSION_GRANTED is 0. The matching permission array is then
            // requested with request code 1, and this call does not open the picker.
            if (result != 0) {
                if (Build.VERSION.SDK_INT < 33) {
                    permissions = STORAGE_PERMISSIONS;
                }
                PermissionRequester.request(fragment.m(), (String[]) permissions, 1);
            } else {
                // ACTION_PICK on the external images collection lets the user choose an image, and
                // the result goes to the TaggedWrapper given when pickImageLauncher was
                // registered.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                fragment.pickImageLauncher.a(intent);
            }
        } else {
            permissions = STORAGE_PERMISSIONS;
            // Same flow as the branch above, but it checks storage read access and requests
            // STORAGE_PERMISSIONS.
            int result = PermissionUtils.check(fragment.T(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
            if (result != 0) {
                if (Build.VERSION.SDK_INT < 33) {
                    permissions = STORAGE_PERMISSIONS;
                }
                PermissionRequester.request(fragment.m(), (String[]) permissions, 1);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                fragment.pickImageLauncher.a(intent);
            }
        }
    }


    public ImageView photoView;
    public Button saveButton;
    public TextView choosePhotoText;
    public TextView cancelText;
    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText emailEdit;

    public Bitmap selectedBitmap = null;

    public String name = "";
    public String email = "";
    public String phone = "";
    public String photoUrl = "";
    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    public final o_2 pickImageLauncher =
            (o_2) registerForActivityResult(new G_2(2), new TaggedWrapper(15, this));

    public ProfileEditFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory here is built from T(), while UploadViewModel in P is built from the
        // fragment itself, so the two view models come from different owners.
        profileViewModel = (ProfileViewModel)(new ViewModelProviderFactory(this.T())).get(ProfileViewModel.class);
        // Without arguments the fields keep their empty-string defaults. Bundle.getString returns
        // null for a missing key, so a missing entry replaces the default with null.
        if (this.r != null) {
            this.name = this.r.getString("name");
            this.email = this.r.getString("email");
            this.phone = this.r.getString("phone");
            this.photoUrl = this.r.getString("photo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_thread_user_profile_edit, container, false);
    }

    @Override
    public void P(View view) {
        photoViewModel = (UploadViewModel)(new ViewModelProviderFactory(this)).get(UploadViewModel.class);

        photoView = view.findViewById(R.id.editPhotoView);
        saveButton = view.findViewById(R.id.saveButton);
        nameEdit = view.findViewById(R.id.nameText);
        emailEdit = view.findViewById(R.id.emailText);
        phoneEdit = view.findViewById(R.id.phoneText);

        cancelText = view.findViewById(R.id.cancelText);
        choosePhotoText = view.findViewById(R.id.choosePhotoText);

        // The field values come from onCreate, so P must run after it for the form to show the
        // passed profile.
        nameEdit.setText(name);
        emailEdit.setText(email);
        phoneEdit.setText(phone);

        // A blank photoUrl is turned into null before loading. For example, "  " trims to length 0
        // and gives null, while a non-blank URL is passed as is, and a null photoUrl stays null.
        RequestCreator request = Picasso.with(T()).load(photoUrl != null && photoUrl.trim().length() == 0 ? null : photoUrl);
        F_2 requestData = request.b;
        requestData.a(70, 70);
        requestData.d = true;
        request.c(t_2.NO_CACHE);
        request.d(com.squareup.picasso.u_2.NO_CACHE);
        request.e(R.drawable.default_avatar);
        request.into(photoView);

        //Set listeners
        saveButton.setOnClickListener(new ActionClickListener(8));

        // The three listeners differ only by selector: 0 and 1 both lead to launchImagePicker, and
        // 2 replaces the container with ProfileFragment.
        photoView.setOnClickListener(new PickerClickListener(this, 0));

        choosePhotoText.setOnClickListener(new PickerClickListener(this, 1));

        cancelText.setOnClickListener(new PickerClickListener(this, 2));
    }

}
