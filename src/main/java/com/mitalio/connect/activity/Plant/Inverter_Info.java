/*
 * Shows a plant's inverter details and lets the user enter an edit mode, pick a bill or inverter
 * photo from the gallery, upload it and submit the update. When the connectivity check passes,
 * onCreate requests the details and hands the result to an ApiResponseHandler observer bound to
 * this activity. Picking a photo runs from an option click, which sets pendingPhotoType, to
 * pickImage, which either requests permission with code 1 or launches imagePickerLauncher
 * directly. The static uploadImage later reads pendingPhotoType to choose the bitmap and progress
 * bar, and updateInverterInfo sends the two photo URL fields with the shown purchase date. Leaving
 * by back restarts PlantDetails, because PlantDetails finishes itself when it opens this screen.
 */
package com.mitalio.connect.activity.Plant;

import otp.OtpService;

import app.base.ClickHandler;

import app.listeners.ApiResponseHandler;
import app.listeners.DialogClickListener;

import app.network.ApiResponseCallback;
import app.network.DualServiceHolder;
import app.network.TripleServiceHolder;

import app.slider.AppContextHolder;

import app.ui.DialogDismissListener;
import app.ui.ResponseHandler;

import app.viewmodel.SettingsViewModel;
import app.viewmodel.UploadViewModel;

import requests.PermissionRequester;

import permission.PermissionChecker;

import provider.ViewModelProviderFactory;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.G_2;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.model.request.UpdateInverterDetails;

import compat.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import utils.ResponseLogger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Inverter_Info extends BaseActivity implements View.OnClickListener {
    public TextView titleText;
    public ImageView backButton, editButton;
    /**
     * Set true by the edit button; while it is true, both back paths go through showCancelDialog
     * unless isUpdateDone is set.
     */
    public boolean isEditMode = false;  // To track if we are in edit mode
    /**
     * Registered in a field initializer so registration happens during construction, before the
     * activity is started, as registerForActivityResult requires; pickImage and
     * onRequestPermissionsResult launch the gallery pick intent through it.
     */
    public final ActivityResultLauncher imagePickerLauncher =
            (ActivityResultLauncher) registerForActivityResult(new G_2(2), new OtpService(6, this));
    public TextView infoLabel1, infoLabel2, infoLabel3, infoLabel4, dateOfPurchaseText;
    public ImageView billPhotoView, inverterPhotoView;
    public Uri selectedImageUri = null;
    /**
     * Requested by pickImage below API 33 (TIRAMISU); from 33 up, mediaPermissions is requested
     * instead.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public SettingsViewModel settingsViewModel;
    public static final String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES
    };
    public ProgressBar billProgressBar, inverterProgressBar;
    public TextView inverterOption, billOption;
    /**
     * Set to exactly "Inverter" or "Bill" by the option clicks before pickImage runs; uploadImage
     * compares against these strings with equals, so any other value writes nothing to the upload
     * body and shows no progress bar.
     */
    public String pendingPhotoType = "";
    /**
     * uploadImage calls compress on whichever of these two bitmaps matches pendingPhotoType, so
     * that one must be non-null by the time it runs.
     */
    public Bitmap billBitmap = null;
    public Bitmap inverterBitmap = null;
    /**
     * These URL fields start as empty strings and are sent as they stand by updateInverterInfo.
     */
    public String inverterPhotoUrl = "";
    public String purchaseBillPhotoUrl = "";
    public UploadViewModel updateViewModel;

    /**
     * Shown in onCreate while the details load; kept in a field because that observer is given
     * only the activity, whereas updateInverterInfo hands its own local dialog to its observer.
     */
    public ProgressDialog progressDialog;
    public AppCompatButton submitButton;
    public SimpleDateFormat dateFormat;
    public RelativeLayout inverterLayout;
    /**
     * Read only by onBackPressed, and only in edit mode, to skip the cancel prompt.
     */
    public boolean isUpdateDone = false;

    @Override
    public final void onBackPressed() {
        if (isEditMode) {
            if (isUpdateDone) {
                startActivity(new Intent(Inverter_Info.this, PlantDetails.class));
                overridePendingTransition(2130771997, 2130772018);
                finish();
            } else {
                showCancelDialog();  // Show cancel dialog instead of back
            }
        } else {
            startActivity(new Intent(Inverter_Info.this, PlantDetails.class));
            overridePendingTransition(2130771997, 2130772018);
            finish();
        }
    }

    /**
     * Builds the confirmation through the ResponseLogger helpers; proceed gets a
     * DialogClickListener holding both this activity and the dialog, while try-again and close get
     * dismiss listeners. The width and height are set after show(), because showing the dialog
     * applies the window's default size, which would replace a value set earlier.
     */
    public final void showCancelDialog() {
        // Create a dialog for the cancel confirmation
        Dialog cancelDialog = new Dialog(Inverter_Info.this);
        ResponseLogger.configureDialog(0, cancelDialog.getWindow(), cancelDialog, false, false);
        ImageView close = (ImageView) ResponseLogger.inflateDialog(cancelDialog, 1, 2131558484, 2131361906);
        TextView titleName = (TextView) cancelDialog.findViewById(2131362358);
        TextView description = (TextView) cancelDialog.findViewById(2131361846);
        TextView tryAgain = (TextView) cancelDialog.findViewById(2131361905);
        TextView proceed = (TextView) cancelDialog.findViewById(2131361908);
        titleName.setText("Warning");
        description.setText("Are you sure you want to cancel? Your changes will be lost.");
        proceed.setOnClickListener(new DialogClickListener(this, 4, cancelDialog));
        tryAgain.setOnClickListener(new DialogDismissListener(cancelDialog, 21));
        close.setOnClickListener(new DialogDismissListener(cancelDialog, 22));
        cancelDialog.show();
        cancelDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558449);
        settingsViewModel = (SettingsViewModel) new ViewModelProviderFactory(this).get(SettingsViewModel.class);
        updateViewModel = (UploadViewModel) new ViewModelProviderFactory(this).get(UploadViewModel.class);


        titleText = findViewById(2131362375);
        backButton = findViewById(2131362369);
        editButton = findViewById(2131362370);
        titleText.setText("Inverter Info");

        backButton.setOnClickListener(this);

        // Initialize views
        infoLabel1 = findViewById(2131362066);
        infoLabel2 = findViewById(2131362068);
        inverterLayout = findViewById(2131362149);
        infoLabel3 = findViewById(2131362067);
        dateOfPurchaseText = findViewById(2131362064);
        infoLabel4 = findViewById(2131362070);
        billPhotoView = findViewById(2131362063);
        inverterPhotoView = findViewById(2131362071);
        billProgressBar = findViewById(2131361844);
        inverterProgressBar = findViewById(2131362065);
        inverterOption = findViewById(2131362394);
        billOption = findViewById(2131362205);
        submitButton = findViewById(2131362326);

        inverterPhotoView.setOnClickListener(this);
        billPhotoView.setOnClickListener(this);
        inverterOption.setOnClickListener(this);
        billOption.setOnClickListener(this);
        editButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // The purchase date text uses a ClickHandler built with this activity rather than onClick,
        // so its id needs no case in the switch below.
        dateOfPurchaseText.setOnClickListener(new ClickHandler(20,this));

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        // These are the same two inverter values for which PlantDetails hides its battery entry;
        // any other value, or a missing preference, keeps the layout visible.
        if (PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("inverter", "").equals("GTI") ||
                PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("inverter", "").equals("ThinkPower")) {
            inverterLayout.setVisibility(View.GONE);
        } else {
            inverterLayout.setVisibility(View.VISIBLE);
        }

        AppContextHolder.context = getApplicationContext();
        // When offline, only a toast is shown: no request is made and progressDialog stays null.
        if (AppContextHolder.instance.isConnected()) {
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
            // X-UserID, id and Authorization come from the default shared preferences, and
            // updateInverterInfo and PlantDetails.downloadReport read the same keys.
            String xUserId = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
            String plantId = PreferenceManager.getDefaultSharedPreferences(this).getString("id", "");
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
            String userToken = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait........");
            progressDialog.show();

            DualServiceHolder repository = settingsViewModel.repository;
            Log.d("i", "Xuser id :: " + new Gson().toJson(xUserId));
            Log.d("i", "PlantId :: " + new Gson().toJson(plantId));
            MutableLiveData liveData = new MutableLiveData();
            // The callback is given liveData, and the observer is tied to this activity's
            // lifecycle, so it receives results only while the activity is active and is removed
            // when it is destroyed.
            repository.apiService.getInverterDetails(plantId, xUserId, userToken).enqueue(new ApiResponseCallback(liveData, 9));
            liveData.observe(this, new ApiResponseHandler(4, this));
        } else {
            Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] grantResults) {
        super.onRequestPermissionsResult(i, strArr, grantResults);
        if (i == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            this.imagePickerLauncher.launch(intent);
        }
    }

    /**
     * From API 33 it checks READ_MEDIA_IMAGES and then READ_EXTERNAL_STORAGE, requesting
     * mediaPermissions if either check fails; below 33 it checks READ_EXTERNAL_STORAGE and
     * requests storagePermissions. Every request uses code 1 so that onRequestPermissionsResult
     * picks it up, and when the checks pass the picker opens immediately.
     */
    public final void pickImage() {

        int read_storage_permission;
        int currentApiVersion = Build.VERSION.SDK_INT;

        // Android 13 and later ask for the media images permission
        if (currentApiVersion >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(Inverter_Info.this, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                PermissionRequester.requestPermissions(Inverter_Info.this, mediaPermissions, 1);
            } else {
                read_storage_permission = PermissionChecker.checkSelfPermission(Inverter_Info.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                if (read_storage_permission != PackageManager.PERMISSION_GRANTED) {
                    PermissionRequester.requestPermissions(Inverter_Info.this, mediaPermissions, 1);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    this.imagePickerLauncher.launch(intent);
                }
            }
        } else {
            read_storage_permission = PermissionChecker.checkSelfPermission(Inverter_Info.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (read_storage_permission != PackageManager.PERMISSION_GRANTED) {
                PermissionRequester.requestPermissions(Inverter_Info.this, storagePermissions, 1);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                this.imagePickerLauncher.launch(intent);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The case ids match the findViewById lookups in onCreate for the back button, edit
        // button, submit button and the two photo options.
        switch (v.getId()) {
            case 2131362369:
                // In edit mode, back asks for confirmation; otherwise it delegates to
                // onBackPressed, which then restarts PlantDetails.
                if (isEditMode) {
                    showCancelDialog();  // Show confirmation before canceling
                } else {

                    onBackPressed();
                }
                break;

            case 2131362370:  // Edit button
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                // Editing is allowed only when the isEdit preference is true (default false);
                // PlantDetails gates its edit dialog on the same flag. Otherwise a toast from a
                // string resource is shown.
                if (PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getBoolean("isEdit", false)) {
                    if (isEditMode) {
                        showCancelDialog();  // If already editing, show cancel dialog
                    } else {
                        // Entering edit mode reveals both photo options and the submit button and
                        // swaps the edit icon; pressing edit again while editing asks to cancel.
                        isEditMode = true;
                        inverterOption.setVisibility(View.VISIBLE);
                        billOption.setVisibility(View.VISIBLE);
                        editButton.setImageDrawable(getResources().getDrawable(2131231005));
                        submitButton.setVisibility(View.VISIBLE);
                    }

                } else {
                    Toast.makeText(this, 2132017996, Toast.LENGTH_SHORT).show();
                }
                break;
            case 2131362326:  // Submit button
                updateInverterInfo();

                break;
            case 2131362394:
                // pendingPhotoType is set before pickImage so that the later upload uses the
                // inverter bitmap and progress bar.
                pendingPhotoType = "Inverter";
                pickImage();
                break;
            case 2131362205:
                pendingPhotoType = "Bill";
                pickImage();
                break;

        }
    }

    /**
     * Sends the photo URL fields as they stand at call time, together with the text of
     * dateOfPurchaseText read through ResponseLogger.readDate.
     */
    private void updateInverterInfo() {
        String dateStr = ResponseLogger.readDate(dateOfPurchaseText);

        UpdateInverterDetails details = new UpdateInverterDetails();
        details.setPurchaseBillPhoto(purchaseBillPhotoUrl);
        details.setInverterPhoto(inverterPhotoUrl);
        details.setDateOfPurchase(dateStr);

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        // The local named token holds the X-UserID value; the update call receives id, details,
        // X-UserID and Authorization in that order.
        String token = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
        String id = PreferenceManager.getDefaultSharedPreferences(this).getString("id", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        String userToken = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");

        // This dialog is local, so the ResponseHandler observer is the only object that receives
        // it after this method returns.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait........");
        dialog.show();

        // Call API to update inverter info
        TripleServiceHolder repository = updateViewModel.mediaRepository;
        Log.d("l", "Lat long:: " + new Gson().toJson(details));
        MutableLiveData liveData = new MutableLiveData();
        repository.primaryService.updateInverter(id, details, token, userToken).enqueue(new ApiResponseCallback(liveData, 13));
        liveData.observe(this, new ResponseHandler(this, 16, dialog));
    }

    /**
     * Static, so it takes the activity explicitly. It compresses the bitmap chosen by
     * pendingPhotoType to PNG, where the quality value 50 has no effect because PNG is lossless,
     * and shows the matching progress bar. It then posts the bytes as multipart field "file". For
     * example, name "abc" uploads "abc.png" with metadata tag "plant" and metatag "abc".
     */
    public static void uploadImage(Inverter_Info mainActivity, String name) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (mainActivity.pendingPhotoType.equals("Bill")) {
            mainActivity.billBitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
            mainActivity.billProgressBar.setVisibility(View.VISIBLE);
        } else if (mainActivity.pendingPhotoType.equals("Inverter")) {
            mainActivity.inverterBitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
            mainActivity.inverterProgressBar.setVisibility(View.VISIBLE);
        }

        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), byteArrayOutputStream.toByteArray());
        MultipartBody.Part bodyPart = MultipartBody.Part.createFormData("file", name.concat(".png"), fileBody);

        HashMap metaData = new HashMap<>();
        metaData.put("tag", "plant");
        metaData.put("metatag", name);

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        // The user id here comes from the "userid" key, not the "X-UserID" key the other requests
        // use.
        String userId = PreferenceManager.getDefaultSharedPreferences(mainActivity).getString("userid", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        String userToken = PreferenceManager.getDefaultSharedPreferences(mainActivity).getString("Authorization", "");
        // The LiveData returned by uploadMedia is observed with the activity as lifecycle owner,
        // and the ResponseHandler receives the activity and the same name.
        mainActivity.updateViewModel.uploadMedia(bodyPart, userId, metaData)
                .observe(mainActivity, new ResponseHandler(mainActivity, 15, name));

    }
}
