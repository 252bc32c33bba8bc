/*
 * Shows a plant's solar installation details and lets a user with edit rights change and save
 * them. onCreate binds the views, wires click listeners, and, when online, fetches the current
 * data through viewModel.repository with ids and a token read from default shared preferences. It
 * then calls applyEditMode with editMode still false, which locks the form. The title edit button
 * unlocks the form, and the save button builds an UpdateSolarInfoRequest from the fields and
 * counters and posts it. Image buttons set imageType before openImagePicker, and uploadImage uses
 * that value to choose which bitmap to send. addPanelTypeView adds one row and one
 * SolarPanelDetails entry per panel type, and that list is sent on save.
 */
package com.mitalio.connect.activity.Plant;

import app.ui.DialogDismissListener;
import app.ui.MultiActionClickListener;
import app.ui.ResponseHandler;

import permissionrequest.PermissionRequester;

import permissioncheck.PermissionChecker;

import app.listeners.DialogClickListener;

import app.plant.ui2.DarkModeToggleListener;
import app.plant.ui2.InputLimitWatcher;
import app.plant.ui2.SolarInfoClickListener;
import app.plant.ui2.SolarInfoCallback;

import app.work.MultiCallbackHolder;

import app.network.ApiResponseCallback;
import app.network.DualServiceHolder;

import viewmodels.SolarInfoViewModel;
import app.viewmodel.UploadViewModel;

import viewmodelprovider.ViewModelProviderFactory;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.G_2;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.request.SolarPanelDetails;
import com.mitalio.connect.model.request.SolarPanelType;
import com.mitalio.connect.model.request.UpdateSolarInfoRequest;

import base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import helpers.ResponseLogger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.slider.AppContextHolder;

public class SolarInfoActivity extends BaseActivity implements View.OnClickListener {

    public TextView firstOptionLabel,secondOptionLabel,thirdOptionLabel,fourthOptionLabel,
            panelCountLabel,firstDetailLabel,
            secondDetailLabel, thirdDetailLabel, fourthDetailLabel, fifthDetailLabel,solarImageButton, billImageButton,addPanelButton;
    public TextView parallelCountText,parallelPlusButton,parallelMinusButton,seriesCountText,seriesPlusButton,seriesMinusButton,titleText,panelTypeTitle;
    public AppCompatButton submitButton;
    public SwitchCompat trackingSwitch;
    public RadioButton optionRadioFirst,optionRadioSecond,placeRadioFirst,placeRadioSecond;
    public SolarInfoViewModel viewModel;
    public UploadViewModel uploadViewModel;
    public Spinner installationSpinner;
    public ImageView editButton,backButton,panelImageView,billImageView;
    public EditText totalCapacityInput,tiltAngleInput;
    /**
     * Holds "Bill" or "Solar" and is set just before the picker opens. uploadImage reads it to
     * choose a bitmap and progress bar. Any other value uploads an empty byte array.
     */
    public String imageType = "";
    /**
     * Gets one entry for each addPanelTypeView call, and the whole list goes into the save
     * request.
     */
    public final ArrayList<SolarPanelDetails> panelDetailsList = new ArrayList<>();
    /**
     * Incremented by addPanelTypeView to number panel titles and to update the count label.
     */
    public int panelCount =0;
    public boolean lighteningArrester = false;
    public boolean earthing =false;
    /**
     * panelType is sent as both the axis value and the type of solar panels. installationPlace
     * starts at 1.
     */
    public int panelType = 0, installationPlace = 1;
    public Uri uri = null;
    public Uri pickedImageUri;
    public Bitmap billBitmap = null, solarBitmap = null;
    public ProgressDialog progressDialog;
    public ProgressBar billProgress, solarProgress;
    /**
     * Requested below API 33. From API 33 onward, mediaPermissions is used instead.
     */
    public final static String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public final static String[] mediaPermissions = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES
    };
    /**
     * Sent in the save request as it stands and starts empty, as purchaseBillImage does.
     */
    public String panelImage = "";
    public String purchaseBillImage = "";
    public String orientation = "";
    public boolean solarTrackingSystem = false;
    /**
     * Starts false, so the first applyEditMode in onCreate leaves the form read-only.
     */
    public boolean editMode =false;
    /**
     * When true, onBackPressed leaves edit mode without the confirmation dialog.
     */
    public boolean isSaved = false;
    public LinearLayout panelContainer,imageLayout;

    /**
     * Registered during field initialisation because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new G_2(2), new MultiCallbackHolder(10, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_solar_info);
        // Both view models come from a factory bound to this activity, so they follow its
        // lifecycle.
        viewModel = (SolarInfoViewModel) new ViewModelProviderFactory(SolarInfoActivity.this).get(SolarInfoViewModel.class);
        uploadViewModel = (UploadViewModel) new ViewModelProviderFactory(SolarInfoActivity.this).get(UploadViewModel.class);
        titleText = findViewById(R.id.title_text);
        backButton = findViewById(R.id.back_button);
        editButton = findViewById(R.id.title_edit_button);
        titleText.setText("Solar Info");
        backButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        totalCapacityInput = findViewById(R.id.editText_total_capacity);
        seriesMinusButton = findViewById(R.id.seriesMinus);
        seriesPlusButton = findViewById(R.id.seriesPlus);
        seriesCountText = findViewById(R.id.seriesCount);
        tiltAngleInput = findViewById(R.id.editText_tilt_angle);
        installationSpinner = findViewById(R.id.inst_spinner);
        firstOptionLabel = findViewById(R.id.checkBox_option1);
        secondOptionLabel = findViewById(R.id.checkBox_option2);
        thirdOptionLabel=findViewById(R.id.checkBox_option_three);
        fourthOptionLabel=findViewById(R.id.checkBox_option_four);
        billImageButton = findViewById(R.id.editText_bill_image);
        solarImageButton = findViewById(R.id.editText_solar_image);
        trackingSwitch = findViewById(R.id.switch_solar);
        placeRadioFirst = findViewById(R.id.radio_place_ground);
        placeRadioSecond = findViewById(R.id.radio_place_roof);
        optionRadioFirst = findViewById(R.id.radio_fixed_tilted);
        optionRadioSecond = findViewById(R.id.radio_tracked);
        panelImageView = findViewById(R.id.panel_image);
        billImageView = findViewById(R.id.bill_image);
        panelContainer = findViewById(R.id.panel_details_container);
        addPanelButton = findViewById(R.id.addPanelDetialsButton);
        parallelCountText = findViewById(R.id.parallelCount);
        parallelPlusButton = findViewById(R.id.parallelPlus);
        parallelMinusButton = findViewById(R.id.parallelMinus);
        panelCountLabel = findViewById(R.id.pannelCount);
        billProgress = findViewById(R.id.solarProgressBar);
        solarProgress = findViewById(R.id.billProgressBar);
        imageLayout = findViewById(2131362299);
        submitButton = findViewById(R.id.save_ch_button);
        totalCapacityInput.addTextChangedListener(new InputLimitWatcher(1));
        tiltAngleInput.addTextChangedListener(new InputLimitWatcher(6));
        seriesMinusButton.setOnClickListener(this);

        seriesPlusButton.setOnClickListener(this);
        parallelPlusButton.setOnClickListener(this);
        parallelMinusButton.setOnClickListener(this);
        billImageButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        solarImageButton.setOnClickListener(this);
        trackingSwitch.setOnCheckedChangeListener(new DarkModeToggleListener(this,0));
        firstOptionLabel.setBackgroundResource(R.drawable.background_rectangle);
        firstOptionLabel.setTextColor(Color.BLACK);
        secondOptionLabel.setBackgroundResource(R.drawable.background_rectangle);
        thirdOptionLabel.setBackgroundResource(R.drawable.background_rectangle);
        thirdOptionLabel.setTextColor(Color.BLACK);
        fourthOptionLabel.setBackgroundResource(R.drawable.background_rectangle);
        firstOptionLabel.setOnClickListener(new SolarInfoClickListener(this,8));
        secondOptionLabel.setOnClickListener(new SolarInfoClickListener(this,9));
        thirdOptionLabel.setOnClickListener(new SolarInfoClickListener(this,10));
        fourthOptionLabel.setOnClickListener(new SolarInfoClickListener(this,11));
        placeRadioFirst.setOnClickListener(new SolarInfoClickListener(this,12));
        placeRadioSecond.setOnClickListener(new SolarInfoClickListener(this,13));
        optionRadioFirst.setOnClickListener(new SolarInfoClickListener(this,0));
        optionRadioSecond.setOnClickListener(new SolarInfoClickListener(this,1));
        addPanelButton.setOnClickListener(new SolarInfoClickListener(this,2));

        // The static context is assigned before isOnline is queried on the shared instance.
        AppContextHolder appContextHolder = AppContextHolder.instance;
        AppContextHolder.context = getApplicationContext();
        if (appContextHolder.isOnline()){
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            // Each preference lookup returns an empty string when the key is absent, and the
            // request is still sent with that empty value.
            String xUserId = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
            String plantId = PreferenceManager.getDefaultSharedPreferences(this).getString("id", "");
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String token = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");
            // The dialog is shown before the request is queued, so it covers the wait for the
            // fetch response.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait........");
            progressDialog.show();
            DualServiceHolder repository = viewModel.repository;
            // This LiveData is handed to ApiResponseCallback (code 10) and observed by
            // SolarInfoCallback (code 1). It is observed with this activity as lifecycle owner, so
            // updates stop once the activity is destroyed.
            MutableLiveData responseList = ResponseLogger.logAndCreateLiveData("", "i", new StringBuilder("getSolarIfoDetialRequest:: "));
            repository.apiService.getSolarInfo(plantId, xUserId, token).enqueue(new ApiResponseCallback(responseList, 10));
            responseList.observe(this, new SolarInfoCallback(this,1));
        } else {
            Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        }
        // enqueue returns at once, so the form is locked before any fetch response arrives.
        applyEditMode();

        // applyEditMode does not touch these five labels, so their listeners stay active in view
        // mode as well as edit mode.
        firstDetailLabel = findViewById(R.id.checkBox_orientation);
        secondDetailLabel = findViewById(R.id.checkBox_inverter);
        thirdDetailLabel = findViewById(R.id.checkBox_solar_panel);
        fourthDetailLabel = findViewById(R.id.checkBox_protection);
        fifthDetailLabel = findViewById(R.id.checkBox_optimizer);

        firstDetailLabel.setOnClickListener(new SolarInfoClickListener(this,3));
        secondDetailLabel.setOnClickListener(new SolarInfoClickListener(this,4));
        thirdDetailLabel.setOnClickListener(new SolarInfoClickListener(this,5));
        fourthDetailLabel.setOnClickListener(new SolarInfoClickListener(this,6));
        fifthDetailLabel.setOnClickListener(new SolarInfoClickListener(this,7));
    }

    // Asks for the storage permission first, otherwise opens the gallery picker
    public final void openImagePicker() {
        // Request code 1 links this call to onRequestPermissionsResult, which opens the picker.
        // For example, on API 30 with storage denied, the first test is false, the second is true,
        // and storagePermissions is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && PermissionChecker.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_IMAGES
        ) != PackageManager.PERMISSION_GRANTED) {
            // This branch runs only on API 33 or later, so the ternary picks mediaPermissions
            // here.
            PermissionRequester.requestPermissions(this, Build.VERSION.SDK_INT >= 33 ? mediaPermissions : storagePermissions, 1);
        } else if (PermissionChecker.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED) {
            PermissionRequester.requestPermissions(this, Build.VERSION.SDK_INT >= 33 ? mediaPermissions : storagePermissions, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryLauncher.launch(intent);
        }
    }

    @Override
    public final void onBackPressed() {
        // Leaving is direct except when edit mode has unsaved changes. Both direct paths open
        // PlantDetails and finish this screen.
        if (editMode) {
            if (isSaved) {
                Intent intent = new Intent(this, PlantDetails.class);
                startActivity(intent);
                overridePendingTransition(R.anim.from_left_to_right, R.anim.from_right_to_left);
                finish();

            } else {
                showCancelConfirmDialog();
            }
        } else {
            Intent intent = new Intent(this, PlantDetails.class);
            startActivity(intent);
            overridePendingTransition(R.anim.from_left_to_right, R.anim.from_right_to_left);
            finish();
        }

    }

    /**
     * Switches every editable control between usable and locked in a single pass. In edit mode,
     * setFocusableInTouchMode(true) also makes the inputs focusable again after the
     * setFocusable(false) of view mode.
     */
    public final void applyEditMode() {
        if (editMode) {
            billImageButton.setVisibility(View.VISIBLE);
            solarImageButton.setVisibility(View.VISIBLE);
            editButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_info_window_edit));
            submitButton.setVisibility(View.VISIBLE);
            addPanelButton.setVisibility(View.VISIBLE);
            seriesMinusButton.setClickable(true);
            seriesPlusButton.setClickable(true);
            parallelMinusButton.setClickable(true);
            parallelPlusButton.setClickable(true);
            addPanelButton.setEnabled(true);
            totalCapacityInput.setFocusableInTouchMode(true);
            tiltAngleInput.setFocusableInTouchMode(true);
            installationSpinner.setEnabled(true);
            trackingSwitch.setClickable(true);
            placeRadioFirst.setClickable(true);
            placeRadioSecond.setClickable(true);
            firstOptionLabel.setClickable(true);
            secondOptionLabel.setClickable(true);
            thirdOptionLabel.setClickable(true);
            fourthOptionLabel.setClickable(true);
            optionRadioFirst.setClickable(true);
            optionRadioSecond.setClickable(true);

        } else {
            // View mode hides the image, save and add-panel buttons and turns off clicks on the
            // counters, radios, switch and option labels.
            billImageButton.setVisibility(View.GONE);
            solarImageButton.setVisibility(View.GONE);
            editButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_plant));
            submitButton.setVisibility(View.GONE);
            addPanelButton.setVisibility(View.GONE);
            seriesMinusButton.setClickable(false);
            seriesPlusButton.setClickable(false);
            parallelMinusButton.setClickable(false);
            parallelPlusButton.setClickable(false);
            addPanelButton.setEnabled(false);
            totalCapacityInput.setFocusable(false);
            tiltAngleInput.setFocusable(false);
            installationSpinner.setEnabled(false);
            placeRadioFirst.setClickable(false);
            placeRadioSecond.setClickable(false);
            trackingSwitch.setClickable(false);
            firstOptionLabel.setClickable(false);
            secondOptionLabel.setClickable(false);
            thirdOptionLabel.setClickable(false);
            fourthOptionLabel.setClickable(false);
            optionRadioFirst.setClickable(false);
            optionRadioSecond.setClickable(false);
        }
    }

    /**
     * Builds a confirmation dialog through ResponseLogger helpers. Yes goes to DialogClickListener
     * code 6, while No and the cross icon go to DialogDismissListeners that only get the dialog.
     */
    public final void showCancelConfirmDialog() {
        Dialog cancelConfirmDialog = new Dialog(this);
        ResponseLogger.setupDialogWindow(0, cancelConfirmDialog.getWindow(), cancelConfirmDialog, false, false);
        ImageView imageView = (ImageView) ResponseLogger.findDialogView(cancelConfirmDialog,1, R.layout.dialog_solar_cancle, R.id.cross_button);
        TextView titleText= cancelConfirmDialog.findViewById(R.id.text_view_heading);
        TextView messageText = cancelConfirmDialog.findViewById(R.id.text_view_msg);
        TextView btn_No = cancelConfirmDialog.findViewById(R.id.btn_no);
        TextView btn_yes = cancelConfirmDialog.findViewById(R.id.btn_yes);
        titleText.setText("Warning");
        messageText.setText("Are you sure you want to cancel? Your changes will be lost.");
        btn_yes.setOnClickListener(new DialogClickListener(this, 6,cancelConfirmDialog));
        btn_No.setOnClickListener(new DialogDismissListener(cancelConfirmDialog,27));
        imageView.setOnClickListener(new DialogDismissListener(cancelConfirmDialog,28));
        cancelConfirmDialog.show();
        // The layout is set after show() so the full-width size applies to the window as it is
        // displayed.
        cancelConfirmDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                // Unlike onBackPressed, this path ignores isSaved and always asks for confirmation
                // while in edit mode.
                if (editMode) {
                    showCancelConfirmDialog();
                } else {
                    onBackPressed();
                }
                break;

            case R.id.title_edit_button:
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                // The isEdit preference gates editing and defaults to false. Pressing the button
                // again while already editing asks to cancel rather than toggling edit mode off.
                boolean isEdit = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getBoolean("isEdit", false);
                if (isEdit) {
                    if (editMode) {
                        showCancelConfirmDialog();
                    } else {
                        editMode = true;
                        applyEditMode();
                    }
                } else {
                    Toast.makeText(this, R.string.insufficient_permission, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.seriesMinus:
                if (view.getId() == R.id.seriesMinus) {
                    // parseInt throws if the counter text is not an integer. The count never goes
                    // below 1: for example, 3 becomes 2 and 1 stays 1.
                    int count = Integer.parseInt(seriesCountText.getText().toString());
                    if (count > 1) {
                        count = count - 1;
                    }
                    seriesCountText.setText(String.valueOf(count));
                }
                break;
            case R.id.seriesPlus:
                if (view.getId() == R.id.seriesPlus) {
                    // The plus buttons have no upper bound, so each press adds one.
                    int count = Integer.parseInt(seriesCountText.getText().toString());
                    count = count + 1;
                    seriesCountText.setText(String.valueOf(count));
                }
                break;
            case R.id.parallelPlus:
                if (view.getId() == R.id.parallelPlus) {
                    int count = Integer.parseInt(parallelCountText.getText().toString());
                    count = count + 1;
                    parallelCountText.setText(String.valueOf(count));
                }
                break;
            case R.id.parallelMinus:
                if (view.getId() == R.id.parallelMinus) {
                    int count = Integer.parseInt(parallelCountText.getText().toString());
                    if (count > 1) {
                        count = count - 1;
                    }
                    parallelCountText.setText(String.valueOf(count));
                }
                break;

            case R.id.save_ch_button:
                 progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please wait........");
                progressDialog.show();
                // Making the dialog non-cancelable keeps it on screen while the update request
                // runs.
                progressDialog.setCancelable(false);
                UpdateSolarInfoRequest request = new UpdateSolarInfoRequest();
                {

                    request.setAxisVaue(panelType);
                    request.setEarthing(earthing);
                    request.setPurchaseBillImage(purchaseBillImage);
                    request.setInstallationPlace(installationPlace);
                    request.setOrientation(orientation);
                    request.setLighteningArrester(lighteningArrester);
                    request.setSolarTrackingSystem(solarTrackingSystem);
                    request.setPanelImage(panelImage);
                    request.setPanelDetails(panelDetailsList);
                    // panelType fills both setAxisVaue and setTypeSolarPanels, so the two fields
                    // are always sent equal.
                    request.setTypeSolarPanels(panelType);
                    request.setTiltAngle(tiltAngleInput.getText().toString());
                    request.setTotalInstalledCapacity(totalCapacityInput.getText().toString());
                    // The counters are read back from their text views, and parseInt throws if
                    // either holds a non-integer.
                    request.setNoOfPanelsInParallel(Integer.parseInt(parallelCountText.getText().toString()));
                    request.setNoOfPanelsInSeries(Integer.parseInt(seriesCountText.getText().toString()));
                }

                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                // These three values come from default shared preferences and are empty strings
                // when missing.
                String userId = PreferenceManager.getDefaultSharedPreferences(SolarInfoActivity.this).getString("userid", "");
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                String token = PreferenceManager.getDefaultSharedPreferences(SolarInfoActivity.this).getString("Authorization", "");
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                String plantId =PreferenceManager.getDefaultSharedPreferences(SolarInfoActivity.this).getString("id", "");

                DualServiceHolder repository = viewModel.repository;
                Log.d("i", "UpdateSolarDetail:: " + new Gson().toJson(request));
                // ApiResponseCallback (code 8) posts into this LiveData, and SolarInfoCallback
                // (code 0) reacts to the result.
                MutableLiveData updateResponse = new MutableLiveData<>();
                repository.apiService.updateSolarInfo(plantId, request, userId, token).enqueue(new ApiResponseCallback(updateResponse, 8));
                updateResponse.observe(this, new SolarInfoCallback(this, 0));
                break;

            case R.id.editText_bill_image:
                // Set before the picker opens so the later upload knows whether the picked image
                // is the bill or the panel photo.
                imageType = "Bill";
                openImagePicker();
                break;
            case R.id.editText_solar_image:
                imageType = "Solar";
                openImagePicker();
                break;

            default:
                break;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,  String[] permissions,
            int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result for request code 1, the code used by openImagePicker, opens the gallery
        // picker.
        if (requestCode == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryLauncher.launch(intent);
        }
    }

    /**
     * Treats the first and second labels as a yes/no pair. true highlights the "Y" label and dims
     * "N", false does the reverse, and both texts are rewritten every time.
     */
    public final void setFirstOptionState(boolean state) {
        if (state) {
            firstOptionLabel.setBackgroundResource(R.drawable.background_box);
            firstOptionLabel.setText("Y");
            firstOptionLabel.setTextColor(getColor(R.color.selected_color));

            secondOptionLabel.setBackgroundResource(R.drawable.background_rectangle);
            secondOptionLabel.setText("N");
            secondOptionLabel.setTextColor(getColor(R.color.white));
        } else {
            firstOptionLabel.setBackgroundResource(R.drawable.background_rectangle);
            firstOptionLabel.setText("Y");
            firstOptionLabel.setTextColor(getColor(R.color.white));

            secondOptionLabel.setBackgroundResource(R.drawable.background_box);
            secondOptionLabel.setText("N");
            secondOptionLabel.setTextColor(getColor(R.color.selected_color));
        }
    }

    /**
     * Does the same for the third and fourth labels, which form a second yes/no pair.
     */
    public final void setSecondOptionState(boolean state) {
        if (state) {
            thirdOptionLabel.setBackgroundResource(R.drawable.background_box);
            thirdOptionLabel.setText("Y");
            thirdOptionLabel.setTextColor(getColor(R.color.selected_color));

            fourthOptionLabel.setBackgroundResource(R.drawable.background_rectangle);
            fourthOptionLabel.setText("N");
            fourthOptionLabel.setTextColor(getColor(R.color.white));
        } else {
            thirdOptionLabel.setBackgroundResource(R.drawable.background_rectangle);
            thirdOptionLabel.setText("Y");
            thirdOptionLabel.setTextColor(getColor(R.color.white));

            fourthOptionLabel.setBackgroundResource(R.drawable.background_box);
            fourthOptionLabel.setText("N");
            fourthOptionLabel.setTextColor(getColor(R.color.selected_color));
        }
    }

    /**
     * Static, taking the activity explicitly. It compresses the bitmap picked by imageType, sends
     * it as a multipart "file" named metaTag plus ".png" through uploadViewModel, and observes the
     * result with ResponseHandler code 18 and the same metaTag.
     */
    public static void uploadImage(SolarInfoActivity activity, String metaTag) {

        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        if (activity.imageType.equals("Bill")) {
            // PNG is lossless, so the quality value 50 is ignored and the full image is encoded.
            activity.billBitmap.compress(Bitmap.CompressFormat.PNG, 50, bs);
            activity.billProgress.setVisibility(View.VISIBLE);
        } else if (activity.imageType.equals("Solar")){
            activity.solarBitmap.compress(Bitmap.CompressFormat.PNG, 50, bs);
            activity.solarProgress.setVisibility(View.VISIBLE);
        }

        // With neither "Bill" nor "Solar", the stream is empty and a zero-length body is still
        // uploaded.
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        bs.toByteArray()
                );

        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData(
                "file",
                metaTag.concat(".png"),
                requestBody
        );

        // The metadata sent with the file is a fixed "plant" tag plus the given metaTag.
        HashMap<String, String> imageMetaData = new HashMap<>();
        imageMetaData.put("tag", "plant");
        imageMetaData.put("metatag", metaTag);
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String xUserId = PreferenceManager.getDefaultSharedPreferences(activity).getString("userid", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String authToken = PreferenceManager.getDefaultSharedPreferences(activity).getString("Authorization", "");
        MutableLiveData resultPair = activity.uploadViewModel.uploadMedia(multipartBody, xUserId, imageMetaData);
        resultPair.observe(activity, new ResponseHandler(activity,18,metaTag));
    }

    /**
     * Inflates one panel-type row, appends it to panelContainer, fills it from solarPanelType,
     * then reads the view texts back into a new SolarPanelDetails and adds it to panelDetailsList.
     * The row and the list entry therefore match one to one, and the row's delete listener
     * receives both.
     */
    public final void addPanelTypeView(SolarPanelType solarPanelType) {
        SolarPanelDetails panelDetails = new SolarPanelDetails();
        // attachToRoot is false so the row is added only once, by the addView call that follows.
        View panel = LayoutInflater.from(this).inflate(R.layout.layout_solar_params, panelContainer, false);
        panelContainer.addView(panel);
        ImageView deleteImage = panel.findViewById(R.id.trash_icon);
        ImageView editImage = panel.findViewById(R.id.edit_icon);
        panelTypeTitle = panel.findViewById(R.id.panel_params_title_text);
        editImage.setOnClickListener(this);

        deleteImage.setOnClickListener(this);
        // panelCount is incremented before the title is built, so the first row is "Type of Panel
        // 1".
        panelCount++;
        String panelTypeName="Type of Panel "+panelCount;
        panelTypeTitle.setText(panelTypeName);
        // Concatenating with "" passes text, because setText with a plain int would be read as a
        // string resource id.
        panelCountLabel.setText(""+panelCount);

        // Other panel views
        TextView panelBrandSpinner = panel.findViewById(R.id.brand_one);
        TextView BrandEditText = panel.findViewById(R.id.brand_edit);
        View BrandEditTextView = panel.findViewById(R.id.brand);
        TextView panelTypeSpinner = panel.findViewById(R.id.type);
        TextView panelTypeEditText = panel.findViewById(R.id.add_edittext);
        TextView panelTypeEditTextView = panel.findViewById(R.id.add);
        TextView panelCntEditText = panel.findViewById(R.id.numberOfPanels_edittext);
        TextView capacityEditText = panel.findViewById(R.id.solar_panels_edittext);
        TextView panelVolletageEditText = panel.findViewById(R.id.open_circuit_edittext);
        TextView shortCircuitEditText = panel.findViewById(R.id.shortCircuit_edittext);
        // This replaces the earlier setOnClickListener(this) on the trash icon, since a view holds
        // a single click listener.
        deleteImage.setOnClickListener(new MultiActionClickListener(this,panel,panelDetails,5));

        // bind the panel values to the views
            panelBrandSpinner.setText(solarPanelType.getBrand());
            BrandEditText.setText(solarPanelType.getOtherBrand());
            panelTypeSpinner.setText(solarPanelType.getPanelType());
            panelTypeEditText.setText(solarPanelType.getOtherType());
            panelCntEditText.setText(""+solarPanelType.getNoofPanel());
            capacityEditText.setText(solarPanelType.getCapacity());
            panelVolletageEditText.setText(solarPanelType.getOpenCircuitVoltage());
            shortCircuitEditText.setText(solarPanelType.getShortCircuitCurrent());
        // The other-brand and other-type rows are shown only when the source has a non-empty
        // value, and the label view is hidden or shown along with each field.
        if(solarPanelType.getOtherBrand().isEmpty()){
            BrandEditText.setVisibility(View.GONE);
            BrandEditTextView.setVisibility(View.GONE);
        }else {
            BrandEditText.setVisibility(View.VISIBLE);
            BrandEditTextView.setVisibility(View.VISIBLE);
        }
        if(solarPanelType.getOtherType().isEmpty()){
            panelTypeEditText.setVisibility(View.GONE);
            panelTypeEditTextView.setVisibility(View.GONE);
        }else {
            panelTypeEditText.setVisibility(View.VISIBLE);
            panelTypeEditTextView.setVisibility(View.VISIBLE);
        }
            //add obtained value into solar Details
            panelDetails.setBrand(panelBrandSpinner.getText().toString().trim());
            panelDetails.setOtherBrand(BrandEditText.getText().toString().trim());
            panelDetails.setPanelType(panelTypeSpinner.getText().toString().trim());
            panelDetails.setOtherType(panelTypeEditText.getText().toString());
            panelDetails.setNoofPanel(panelCntEditText.getText().toString());
            panelDetails.setCapacity(capacityEditText.getText().toString().trim());
            panelDetails.setOpenCircuitVoltage(panelVolletageEditText.getText().toString().trim());
            panelDetails.setShortCircuitCurrent(shortCircuitEditText.getText().toString().trim());
            panelDetailsList.add(panelDetails);
    }
}
