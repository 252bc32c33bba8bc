/*
 * Builds the profile screen, loads the user's profile from the server, and holds the state that
 * ProfileClickListener, ProfileDialogListener and ProfileObserver read and change. onCreateView
 * finds each view and gives each row or button a ProfileClickListener with its action code. It
 * also hides the detail panels, and when the network is available it starts the profile request
 * whose reply ProfileObserver applies to the views; otherwise it shows a notice. The feedback flow
 * runs from showAttachDialog through the permission check in ProfileClickListener to pickImage,
 * which refuses once attachedBitmaps holds four images, while renderImages redraws the strip of
 * attached images.
 */
package app.overview;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.G_2;
import androidx.fragment.app.o_2;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.response.UserProfileResponse;

import java.util.ArrayList;

import alerts.ClickHandler;
import app.network.ResponseCallback;
import app.network.SessionRepository;
import app.plant.ui2.DismissDialogListener;
import app.slider.NetworkUtils;
import app.ui.ActionClickListener;
import app.ui.MultiActionClickListener;
import app.viewmodel.FeedbackViewModel;
import app.viewmodel.SessionViewModel;
import app.viewmodel.UploadViewModel;
import app.work.MultiCallbackHolder;

import common.ResponseLogger;
import providers.ViewModelProviderFactory;

/**
 * Fragment for displaying and managing the user profile.
 * <p>
 * Shows profile details, handles logout, profile switching, feedback attachment,
 * and navigation to settings, help, WiFi config, and related profile screens.
 */
public  class ProfileFragment extends Fragment {
    /**
     * Requested below API level 33 when ProfileClickListener finds READ_EXTERNAL_STORAGE not
     * granted before picking a photo.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    /**
     * Requested from API level 33, where image read access is the single READ_MEDIA_IMAGES
     * permission.
     */
    public static final String[] MEDIA_PERMISSIONS = {
            "android.permission.READ_MEDIA_IMAGES"
    };
    public TextView emailText;
    public TextView nameText;
    public TextView completionText;
    public ImageView profileImage;
    public TextView logoutButton;
    public LinearLayout helpLayout, settingsLayout, editProfileLayout, wifiLayout, testimonialLayout;
    public LinearLayout switchProfileLayout;
    /**
     * Null until ProfileObserver stores a non-null profile reply; the edit-profile action does
     * nothing while it is null.
     */
    public UserProfileResponse profileResponse;
    public ShapeableImageView photoView;
    public LinearLayout photosContainer;
    public final ArrayList<String> pendingBitmaps;
    /**
     * Images attached to the feedback. pickImage treats a size of exactly four as full.
     */
    public final ArrayList<Bitmap> attachedBitmaps;
    public TextView versionText;
    public CoordinatorLayout rootLayout;
    public TextView attachButton;
    public SessionViewModel profileViewModel;
    public FeedbackViewModel dataViewModel;
    /**
     * Tracks whether detailsTop and detailsBottom are shown. onCreateView sets it false to match
     * their initial INVISIBLE state, and action 8 of ProfileClickListener flips it.
     */
    public boolean detailsExpanded = false;
    public LinearLayout detailsTop;
    public LinearLayout detailsBottom;
    public FloatingActionButton expandButton;
    public Uri imageUri = null;
    /**
     * Registered in the constructor because activity result callbacks must be registered before
     * the fragment is created. pickImage hands it the picker intent.
     */
    public final o_2 imagePickerLauncher;

    public ProfileFragment() {
        new ArrayList<>();
        pendingBitmaps = new ArrayList<>();
        attachedBitmaps = new ArrayList<>();
        imagePickerLauncher = (o_2) registerForActivityResult(
                new G_2(2),
                new MultiCallbackHolder(18, this));
    }

    /**
     * Rebuilds the attachment strip from scratch. The container is cleared first so that repeated
     * calls do not stack duplicates, and then one item view is inflated per bitmap. A null or
     * empty list leaves the strip empty. photosContainer is assigned only in showAttachDialog, so
     * that dialog must have been shown before this runs.
     */
    public static void renderImages(ProfileFragment fragment, ArrayList <Bitmap> bitmaps) {
        fragment.photosContainer.removeAllViews();

        if (bitmaps != null && bitmaps.size() > 0) {
            for (Bitmap bitmap : bitmaps) {
                // Inflate each photo item view
                View itemView = LayoutInflater.from(fragment.T())
                        .inflate(2131558561, fragment.photosContainer, false);

                // photoView is overwritten on every pass, so after the loop it refers to the last
                // item's image view.
                fragment.photoView = (ShapeableImageView) itemView.findViewById(R.id.photoView);
                ImageView removeBtn = (ImageView) itemView.findViewById(R.id.remove);

                // Set the bitmap as the image
                fragment.photoView.setImageBitmap(bitmap);

                // Handle remove
                removeBtn.setOnClickListener(new MultiActionClickListener(fragment, bitmap, itemView, 8));

                fragment.photosContainer.addView(itemView);
            }
        }
    }

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        ViewModelProviderFactory provider = new ViewModelProviderFactory(T());
        this.profileViewModel = (SessionViewModel) provider.get(SessionViewModel.class);
        this.dataViewModel = (FeedbackViewModel) new ViewModelProviderFactory(this).get(FeedbackViewModel.class);
        UploadViewModel uploadViewModel = (UploadViewModel) new ViewModelProviderFactory(this).get(UploadViewModel.class);

        ProgressDialog logoutProgressDialog = new ProgressDialog(T());

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated without attaching it to container, because the framework attaches
        // the view that onCreateView returns.
        View view = inflater.inflate(2131558537, container, false);
        emailText = (TextView) view.findViewById(R.id.email);
        nameText = (TextView) view.findViewById(R.id.name);
        completionText = (TextView) view.findViewById(R.id.profile_completion);
        profileImage = (ImageView) view.findViewById(R.id.profile_image);
        logoutButton = (TextView) view.findViewById(R.id.logout_button);
        versionText = (TextView) view.findViewById(R.id.versionText);
        switchProfileLayout = (LinearLayout) view.findViewById(R.id.switchProfileLayout);
        editProfileLayout = (LinearLayout) view.findViewById(R.id.editProfileLayout);
        helpLayout = (LinearLayout) view.findViewById(R.id.helpLayout);
        settingsLayout = (LinearLayout) view.findViewById(R.id.settingsLayout);
        wifiLayout = (LinearLayout) view.findViewById(R.id.wifiLayout);
        testimonialLayout = (LinearLayout) view.findViewById(R.id.testimonialLayout);


        // Action codes per row: 9 edit profile, 10 help, 11 settings, 12 Wi-Fi (taken by the
        // default branch), 0 testimonial, 1 logout, 2 switch profile.
        editProfileLayout.setOnClickListener(new ProfileClickListener(this, 9));
        helpLayout.setOnClickListener(new ProfileClickListener(this, 10));
        settingsLayout.setOnClickListener(new ProfileClickListener(this, 11));
        wifiLayout.setOnClickListener(new ProfileClickListener(this, 12));
        testimonialLayout.setOnClickListener(new ProfileClickListener(this, 0));
        logoutButton.setOnClickListener(new ProfileClickListener(this, 1));
        switchProfileLayout.setOnClickListener(new ProfileClickListener(this, 2));

        versionText.setText("Version: 1.2.4");

        expandButton = (FloatingActionButton) view.findViewById(R.id.expand_button);
        detailsTop = (LinearLayout) view.findViewById(R.id.detailsTop);
        FloatingActionButton  fab1 = (FloatingActionButton) view.findViewById(R.id.fabAttachment);
        // Each panel is paired with a button. Codes 3 and 5 both open the attachment dialog, 6 and
        // 7 both open the chat link, and 8 on the expand button toggles both panels.
        detailsTop.setOnClickListener(new ProfileClickListener(this, 3));
        fab1.setOnClickListener(new ProfileClickListener(this, 5));


        detailsBottom = (LinearLayout) view.findViewById(R.id.detailsBottom);
        detailsBottom.setOnClickListener(new ProfileClickListener(this,6));
        FloatingActionButton  fab2 = (FloatingActionButton) view.findViewById(R.id.fabWhatsapp);
        fab2.setOnClickListener(new ProfileClickListener(this, 7));
        expandButton.setOnClickListener(new ProfileClickListener(this, 8));

        // Starting collapsed keeps detailsExpanded=false consistent with the screen, so the first
        // tap on the expand button shows both panels.
        detailsTop.setVisibility(View.INVISIBLE);
        detailsBottom.setVisibility(View.INVISIBLE);
        expandButton.setImageResource(2131231418);
        detailsExpanded = false;

        // fetch user id and token
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        // Missing values read as empty strings, and the profile request below sends them
        // unchanged.
        String xUserId = PreferenceManager.getDefaultSharedPreferences(T()).getString("X-UserID", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String authHeader = PreferenceManager.getDefaultSharedPreferences(T()).getString("Authorization", "");
        Log.d("XUserid....", xUserId);
        Log.d("Token....", "<redacted>");
        rootLayout = (CoordinatorLayout) view.findViewById(R.id.rootLayout);

        NetworkUtils.init(m());
        if (NetworkUtils.instance.isConnected()) {
            // The progress dialog cannot be cancelled, by back or by an outside touch, while the
            // profile request runs. ProfileObserver in mode 0 dismisses it on any reply, null or
            // not.
            ProgressDialog progressDialog1 = new ProgressDialog(m());
            progressDialog1.setMessage("Please wait........");
            progressDialog1.show();
            progressDialog1.setCancelable(false);
            progressDialog1.setCanceledOnTouchOutside(false);

            SessionRepository repository = profileViewModel.sessionRepository;
            MutableLiveData liveData = new MutableLiveData();
            // The user id fills both of the first two arguments. The callback receives liveData,
            // and ProfileObserver in mode 0 watches it to fill the views.
            repository.apiService.getUserProfile(xUserId, xUserId, authHeader).enqueue(new ResponseCallback(liveData, 12));
            liveData.observe(T(), new ProfileObserver(this, progressDialog1, 0));

        } else {

            // Not connected: show a notice
            ClickHandler notice = ClickHandler.make(rootLayout);
            notice.setAction(new ActionClickListener(9));
            notice.show();

        }


        return view;
    }

    /**
     * Opens the system image picker unless four images are already attached.
     */
    public final void pickImage() {
        // The limit is checked before launching, so no further image is requested while exactly
        // four are attached.
        if (attachedBitmaps.size() == 4) {
            Toast.makeText(T(), "Attach only four images", Toast.LENGTH_SHORT).show();
        } else {
            // ACTION_PICK on the external images collection opens the gallery for choosing an
            // image. The result goes to the callback registered with imagePickerLauncher in the
            // constructor.
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            imagePickerLauncher.a(intent);
        }
    }

    /**
     * Builds the feedback dialog and points photosContainer and attachButton at its views,
     * replacing those of any earlier dialog, so renderImages draws into the container set last.
     * Attach runs action 4 of ProfileClickListener (permission check, then pickImage). Submit
     * hands the comments field and the dialog to MultiActionClickListener, and keep and the close
     * icon only dismiss.
     */
    public final void showAttachDialog() {
        Context context = m();
        Dialog dialog1 = new Dialog(context);
        ResponseLogger.setupDialog(0, dialog1.getWindow(), dialog1, false, false);
        ImageView imageView = (ImageView) ResponseLogger.setDialogContent(dialog1,
                1,
                2131558488,
                R.id.cancel);
        final EditText comments = (EditText) dialog1.findViewById(R.id.comments);
        final TextView textView2 = (TextView) dialog1.findViewById(R.id.keep);
        final TextView textView3 = (TextView) dialog1.findViewById(R.id.submit);
        attachButton = (TextView) dialog1.findViewById(R.id.text_edt);
        photosContainer = (LinearLayout) dialog1.findViewById(R.id.photos_container);

        attachButton.setOnClickListener(
                new ProfileClickListener(this, 4));
        textView3.setOnClickListener(
                new MultiActionClickListener(this, comments, dialog1, 7));
        textView2.setOnClickListener(
                new DismissDialogListener(dialog1, 6));
        imageView.setOnClickListener(
                new DismissDialogListener(dialog1, 7));
        dialog1.show();
        // MATCH_PARENT width and WRAP_CONTENT height, the same sizing as the logout and
        // switch-profile dialogs.
        dialog1.getWindow().setLayout(-1, -2);
    }



}
