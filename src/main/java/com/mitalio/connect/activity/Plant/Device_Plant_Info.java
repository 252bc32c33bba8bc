/*
 * Displays and edits a plant's information: name, tariffs, investment, electrician number with
 * country code, third-party and integrator ids, photo, and a list of loads. onCreate binds the
 * views, fetches the plant info when online, chooses visible sections from the "inverter"
 * preference, limits numeric input, and starts read-only. Tapping the edit icon turns on the
 * isEdit field only if the "isEdit" preference grants permission; updateEditableState then unlocks
 * the fields, and Save sends an UpdatePlantInfoDetails built from them. Network results arrive
 * through MutableLiveData observed by DevicePlantCallback or ResponseObserver instances. Those
 * observers, like the click listeners, receive this activity, so they can reach its public fields
 * such as loadsList, plantimage, photoBitmap, dataChanged and progress.
 */
package com.mitalio.connect.activity.Plant;

import app.base.BaseActivity;
import app.dispatch2.DelegatingHandler;
import app.lifecycle.ViewModelProviderFactory;
import app.listeners.DialogClickListener;
import app.network.ApiResponseCallback2;
import app.network.ApiServiceFactory;
import app.network.DualServiceHolder;
import app.network.PlantPhotoCallback;
import app.network.ResponseCallback;
import app.picker.CountryChangeListener;
import app.plant.ui2.DevicePlantCallback;
import app.plant.ui2.PlantInfoClickListener;
import app.plant.ui2.ResponseObserver;
import app.slider.AppContextHolder;
import app.slider.MaxDigitsFilter;
import app.ui.DialogDismissListener;
import app.ui.MultiActionClickListener;
import app.util.ResponseLogger;
import app.viewmodel.SettingsViewModel;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.d;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.G_2;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.request.Loads;
import com.mitalio.connect.model.request.UpdatePlantInfoDetails;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Device_Plant_Info extends BaseActivity implements View.OnClickListener {
    /**
     * This is the permission set requested before API 33 when picking an image.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * This is the permission set requested on API 33 and above.
     */
    public static final String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES
    };
    /**
     * This is the same array object as storagePermissions, not a copy.
     */
    public static final String[] items = storagePermissions;
    public TextView plantNameLabel, gridFeedTariffLabel, averageTariffLabel, loadsLabel, headerText,
            firstInfoText, secondInfoText, thirdInfoText, fourthInfoText, fifthInfoText;
    public EditText plantNameEditText, averageTariffEditText, gridFeedTariffEditText, electricianNumberEditText, thirdPartyIdEditText, systemIntegratorIdEditText, totalInvestment;
    public ImageView backButton, editIcon;
    public AppCompatButton save;
    public RelativeLayout hybridLayout, layoutPvGrid;
    public CountryCodePicker ccp;
    public ProgressDialog progress;
    public LinearLayout loadsLayout, loadsLayout1;
    public TextView invetmentLabel, add_loads, pickImage, textview_title;
    public Uri photoUri = null;
    /**
     * This stays null until set from outside this class, and uploadPlantImage compresses it
     * without a check, so it must be set before an upload.
     */
    public Bitmap photoBitmap = null;
    public ImageView photoView = null;
    public SettingsViewModel viewModel;

    /**
     * The launcher is created during field initialisation, before onCreate runs. Both onClick and
     * onRequestPermissionsResult hand the image-pick intent to it.
     */
    public final d imagePickerLauncher = (d) r(new G_2(2), new DelegatingHandler(8, this));
    /**
     * This tracks edit mode on this screen and starts false. It is separate from the "isEdit"
     * preference, which only grants permission to enter edit mode.
     */
    public boolean isEdit = false;
    /**
     * Starts empty and is sent unchanged as the plant photo on save.
     */
    public String plantimage = "";
    public final ArrayList<Loads> loadsList = new ArrayList();
    /**
     * loads and loadsList refer to one list, so a change made through either name is seen by both
     * and goes into the save request.
     */
    public final ArrayList<Loads> loads = loadsList;
    /**
     * Only onBackPressed reads this here; it starts false.
     */
    public boolean dataChanged = false;

    public static void uploadPlantImage(Device_Plant_Info devicePlantInfo) {
        RequestBody requestFile;
        MultipartBody.Part body;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        devicePlantInfo.photoBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] b = baos.toByteArray();
        requestFile = RequestBody.create(MediaType.parse("image/*"), b);
        SharedPreferences shared = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String id = PreferenceManager.getDefaultSharedPreferences(devicePlantInfo).getString("id", "");
        Calendar calendar = Calendar.getInstance();
        long currentTimeInMillis = calendar.getTimeInMillis();
        body = MultipartBody.Part.createFormData("file", id + "__" + currentTimeInMillis + ".jpg", requestFile);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("tag", "plant");
        hashMap.put("metatag", "plantImage");
        SharedPreferences shared1 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String userId = PreferenceManager.getDefaultSharedPreferences(devicePlantInfo).getString("userid", "");
        SharedPreferences shared2 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String str = PreferenceManager.getDefaultSharedPreferences(devicePlantInfo).getString("Authorization", "");
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory();
        MutableLiveData liveData = new MutableLiveData();
        apiServiceFactory.userService.uploadPlantPhoto(body, userId, hashMap).enqueue(new PlantPhotoCallback(liveData));
        liveData.observe(devicePlantInfo, new ResponseObserver(0, devicePlantInfo));
    }

    /**
     * Builds a warning dialog from the delete_bottom_sheet layout; ResponseLogger applies the
     * window setup and returns the close icon. The OK button gets DialogClickListener code 3 with
     * the dialog, while Cancel and the close icon get DialogDismissListener codes 16 and 17.
     */
    public final void showCancelConfirmDialog() {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        ResponseLogger.configureDialog(0, window, dialog, false, false);
        ImageView closeBtn = (ImageView) ResponseLogger.inflateDialog(dialog, 1, R.layout.delete_bottom_sheet, R.id.close_bottom_sheet);
        TextView heading = (TextView) dialog.findViewById(R.id.text_heading);
        TextView desc = (TextView) dialog.findViewById(R.id.text_desc);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.deletebottom_cancelBtn);
        TextView okButton = (TextView) dialog.findViewById(R.id.DeleletbottomokBtn);
        heading.setText("Warning");
        desc.setText("Are you sure you want to cancel? Your changes will be lost.");
        okButton.setOnClickListener(new DialogClickListener(this, 3, dialog));
        cancelButton.setOnClickListener(new DialogDismissListener(dialog, 16));
        closeBtn.setOnClickListener(new DialogDismissListener(dialog, 17));
        dialog.show();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, applied once the dialog is
        // showing.
        dialog.getWindow().setLayout(-1, -2);
    }

    /**
     * There are three outcomes. Not editing: go to PlantDetails. Editing with dataChanged true: go
     * to PlantDetails without asking. Editing with dataChanged false: show the cancel confirmation
     * and stay.
     */
    @Override
    public final void onBackPressed() {
        if (this.isEdit) {
            if (this.dataChanged) {
                Intent intent = new Intent(this, PlantDetails.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
                return;
            }
            showCancelConfirmDialog();
            return;
        }
        Intent intent2 = new Intent(this, PlantDetails.class);
        startActivity(intent2);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.imgBack:
                // In edit mode the back icon always asks for confirmation, even when dataChanged
                // is true, unlike the system back button.
                if (this.isEdit) {
                    showCancelConfirmDialog();
                    return;
                } else {
                    onBackPressed();
                    return;
                }
            // Save copies every field into the request, shows a non-cancelable progress dialog,
            // and sends the update. The result is handled by DevicePlantCallback in mode 1, while
            // the initial load in onCreate uses mode 0.
            case R.id.btnSave:
                UpdatePlantInfoDetails data = new UpdatePlantInfoDetails();
                String plantName = this.plantNameEditText.getText().toString();
                String avgTariff = this.averageTariffEditText.getText().toString();

                String electrician = this.electricianNumberEditText.getText().toString().toString();

                String gridFeedTarif = this.gridFeedTariffEditText.getText().toString();
                String totalInvest = this.totalInvestment.getText().toString();
                String thirdparty = this.thirdPartyIdEditText.getText().toString();
                String si = this.systemIntegratorIdEditText.getText().toString();
                String countryCode = this.ccp.getSelectedCountryCode();
                // With country code "91" and field "9876543210" this gives "+91-9876543210"; an
                // empty field still yields "+91-".
                electrician = "+" + countryCode + "-" + electrician;
                data.setPlantName(plantName);
                data.setPlantPhoto(this.plantimage);
                // The monthly bill (0.0), electricity board ("NA") and consumer number
                // ("1234567890") are sent with these fixed values whatever the user entered.
                data.setAverageMonthlyBill(0.0d);
                data.setAverageTariffRate(avgTariff);
                data.setElectricityBoard("NA");
                data.setElectricianNumber(electrician);
                data.setGridFeedTariff(gridFeedTarif);
                data.setTotalInvestment(totalInvest);
                // The list is passed as the same object, so rows added or removed later still
                // affect this request object.
                data.setLoads(this.loadsList);
                data.setThirdPartyId(thirdparty);
                data.setUtilityConsumerNo("1234567890");
                data.setSystemIntegratorId(si);
                ProgressDialog progressDialog = new ProgressDialog(this);
                // This replaces any earlier dialog reference held in progress.
                this.progress = progressDialog;
                progressDialog.setMessage("Please wait........");
                this.progress.setCancelable(false);
                this.progress.show();
                SettingsViewModel settingsViewModel = viewModel;
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                // The update reads the user id from "userid", whereas the load in onCreate reads
                // "X-UserID".
                String userId = PreferenceManager.getDefaultSharedPreferences(this).getString("userid", "");
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                String accessToken = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                String id2 = PreferenceManager.getDefaultSharedPreferences(this).getString("id", "");
                DualServiceHolder repository = settingsViewModel.settingsRepository;
                MutableLiveData liveData = new MutableLiveData();
                // The request is logged as Gson JSON before sending.
                Log.d("RequestPlant", new Gson().toJson(data));
                // ApiResponseCallback2 receives code 6 and writes the response into liveData,
                // which the observer then handles.
                repository.apiService.updatePlantInfo(id2, data, userId, accessToken).enqueue(new ApiResponseCallback2(liveData, 6));
                liveData.observe(this, new DevicePlantCallback(this, 1));
                return;
            case R.id.editIcon:
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                // There are three outcomes. Without the permission preference (default false),
                // only a toast appears. With it and not yet editing, edit mode is turned on and
                // the fields unlock. With it while already editing, the cancel confirmation
                // appears.
                boolean isEdit2 = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getBoolean("isEdit", false);
                if (!isEdit2) {
                    Toast.makeText(this, R.string.permission_message, Toast.LENGTH_SHORT).show();
                    return;
                } else if (!this.isEdit) {
                    this.isEdit = true;
                    updateEditableState();
                    return;
                } else {
                    showCancelConfirmDialog();
                    return;
                }
            // Only pick_image is handled by the inner switch; any other id returns without action.
            default:
                switch (id) {
                    case R.id.pick_image:
                        int version = Build.VERSION.SDK_INT;
                        // checkSelfPermission returns 0 for PERMISSION_GRANTED, so a non-zero
                        // value means not granted. On API 33 and above the media permission is
                        // checked first, with request code 1.
                        if (version >= 33 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != 0) {
                            ActivityCompat.requestPermissions(this, mediaPermissions, 1);

                            return;
                        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                            ActivityCompat.requestPermissions(this, version >= 33 ? mediaPermissions : storagePermissions, 1);

                            return;
                        } else {
                            // With permission in place, a PICK intent over external images is
                            // handed to the launcher.
                            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            imagePickerLauncher.a(intent);
                            return;
                        }

                    default:
                        return;
                }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device__plant__info2);

        // The view model's settingsRepository provides apiService for both the load and the
        // update.
        this.viewModel = (SettingsViewModel) new ViewModelProviderFactory(this).get(SettingsViewModel.class);

        this.textview_title = (TextView) findViewById(R.id.text_title);
        this.backButton = (ImageView) findViewById(R.id.imgBack);
        this.editIcon = (ImageView) findViewById(R.id.editIcon);
        this.textview_title.setText("Plant Info");
        this.editIcon.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        AppCompatButton appCompatButton = (AppCompatButton) findViewById(R.id.btnSave);
        this.save = appCompatButton;
        appCompatButton.setOnClickListener(this);
        this.pickImage = (TextView) findViewById(R.id.pick_image);
        this.photoView = (ImageView) findViewById(R.id.plant_photo);
        this.pickImage.setOnClickListener(this);
        this.photoView.setOnClickListener(this);
        this.plantNameEditText = (EditText) findViewById(R.id.plant_name_edit_text);
        this.plantNameLabel = (TextView) findViewById(R.id.plant_name_label);
        this.averageTariffEditText = (EditText) findViewById(R.id.averageTariffEditText);
        this.gridFeedTariffEditText = (EditText) findViewById(R.id.gridFeedTariffEditText);
        this.gridFeedTariffLabel = (TextView) findViewById(R.id.gridFeedTariffLabel);
        this.averageTariffLabel = (TextView) findViewById(R.id.averageTariffLabel);
        this.electricianNumberEditText = (EditText) findViewById(R.id.electricianNumberEditText);
        this.thirdPartyIdEditText = (EditText) findViewById(R.id.thirdPartyIdEditText);
        this.totalInvestment = (EditText) findViewById(R.id.totalInvestment);
        this.systemIntegratorIdEditText = (EditText) findViewById(R.id.systemIntegratorIdEditText);
        this.loadsLabel = (TextView) findViewById(R.id.loadsLabel);
        this.hybridLayout = (RelativeLayout) findViewById(R.id.hybridLayout);
        this.layoutPvGrid = (RelativeLayout) findViewById(R.id.layoutPvGrid);
        this.invetmentLabel = (TextView) findViewById(R.id.estimatedInvestmentLabel);
        this.add_loads = (TextView) findViewById(R.id.add_loads);
        this.loadsLayout = (LinearLayout) findViewById(R.id.loadsLayout);
        this.loadsLayout1 = (LinearLayout) findViewById(R.id.loadsLayout1);

        this.ccp = (CountryCodePicker) findViewById(R.id.ccp);
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        boolean islight = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dark_mode", false);

        // When dark_mode is true the picker's dialog text is set to -1, which as an ARGB int is
        // 0xFFFFFFFF, opaque white.
        if (islight) {
            this.ccp.setDialogTextColor(-1);
        }
        this.ccp.setOnCountryChangeListener(new CountryChangeListener(5));
        // add_loads gets PlantInfoClickListener mode 0; the info texts below use modes 1 to 6.
        this.add_loads.setOnClickListener(new PlantInfoClickListener(this, 0));
        // The holder's context is assigned before the connectivity check is made through
        // AppContextHolder.INSTANCE.
        AppContextHolder.appContext = getApplicationContext();
        if (AppContextHolder.INSTANCE.hasInternet()) {
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            // Missing keys become empty strings and are sent as such.
            String userId = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
            String id = PreferenceManager.getDefaultSharedPreferences(this).getString("id", "");
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String accessToken = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");
            // The progress dialog cannot be cancelled and stays up after this method returns.
            ProgressDialog progressDialog = new ProgressDialog(this);
            this.progress = progressDialog;
            progressDialog.setMessage("Please wait........");
            this.progress.setCancelable(false);
            this.progress.show();

            SettingsViewModel settingsViewModel = this.viewModel;
            DualServiceHolder repository = settingsViewModel.settingsRepository;
            MutableLiveData liveData = ResponseLogger.logAndCreateLiveData("", "i", new StringBuilder("getPlantIfoDetialRequest:: "));
            // The load goes through ResponseCallback with code 7 and is observed by
            // DevicePlantCallback in mode 0. A newly added observer still receives a value posted
            // before it registered.
            repository.apiService.getPlantInfo(id, userId, accessToken).enqueue(new ResponseCallback(liveData, 7));
            liveData.observe(this, new DevicePlantCallback(this, 0));
        } else {
            Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        }
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String type = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext).getString("inverter", "");

        // "HYBRID" shows both sections, and the two other named types show only hybridLayout. Any
        // other value, including the empty default, shows only layoutPvGrid.
        if (type.equals("HYBRID")) {
            this.hybridLayout.setVisibility(View.VISIBLE);
            this.layoutPvGrid.setVisibility(View.VISIBLE);
        } else if (type.equals("GTI") || type.equals("ThinkPower")) {
            this.hybridLayout.setVisibility(View.VISIBLE);
            this.layoutPvGrid.setVisibility(View.GONE);
        } else {
            this.hybridLayout.setVisibility(View.GONE);
            this.layoutPvGrid.setVisibility(View.VISIBLE);
        }
        // setFilters replaces every filter already on the field. The caps passed are 10 for
        // investment and 5 for each tariff.
        this.totalInvestment.setFilters(new InputFilter[]{new MaxDigitsFilter(10)});
        this.gridFeedTariffEditText.setFilters(new InputFilter[]{new MaxDigitsFilter(5)});
        this.averageTariffEditText.setFilters(new InputFilter[]{new MaxDigitsFilter(5)});

        LuminousConnectApplication.appContext.getResources().getConfiguration().locale.getCountry();
        // isEdit is still false at this point, so the screen starts read-only.
        updateEditableState();

        headerText = (TextView) findViewById(R.id.infoHeading);
        firstInfoText = (TextView) findViewById(R.id.info_text_1);
        secondInfoText = (TextView) findViewById(R.id.info_text_2);
        thirdInfoText = (TextView) findViewById(R.id.info_text_3);
        fourthInfoText = (TextView) findViewById(R.id.info_text_4);
        fifthInfoText = (TextView) findViewById(R.id.info_text_5);

        headerText.setOnClickListener(new PlantInfoClickListener(this, 1));
        firstInfoText.setOnClickListener(new PlantInfoClickListener(this, 2));
        secondInfoText.setOnClickListener(new PlantInfoClickListener(this, 3));
        thirdInfoText.setOnClickListener(new PlantInfoClickListener(this, 4));
        fourthInfoText.setOnClickListener(new PlantInfoClickListener(this, 5));
        fifthInfoText.setOnClickListener(new PlantInfoClickListener(this, 6));
    }

    /**
     * For request code 1 the picker opens without reading grantResults, so it runs after the
     * dialog whatever the user chose.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            imagePickerLauncher.a(intent);
        }
    }

    /**
     * The edit branch uses setFocusableInTouchMode(true), which also makes a view focusable. The
     * read-only branch uses setFocusable(false), which also clears focus in touch mode, so each
     * call fully reverses the other. The edit icon switches between edit_icon and edit_icon_gray.
     */
    public final void updateEditableState() {
        if (this.isEdit) {
            this.pickImage.setVisibility(View.VISIBLE);
            this.editIcon.setImageDrawable(getResources().getDrawable(R.drawable.edit_icon));
            this.save.setVisibility(View.VISIBLE);
            this.add_loads.setVisibility(View.VISIBLE);
            this.plantNameEditText.setFocusableInTouchMode(true);
            this.totalInvestment.setFocusableInTouchMode(true);
            this.averageTariffEditText.setFocusableInTouchMode(true);
            this.gridFeedTariffEditText.setFocusableInTouchMode(true);
            this.electricianNumberEditText.setFocusableInTouchMode(true);
            this.thirdPartyIdEditText.setFocusableInTouchMode(true);
            this.systemIntegratorIdEditText.setFocusableInTouchMode(true);
            this.ccp.setClickable(true);
        } else {
            this.pickImage.setVisibility(View.GONE);
            this.editIcon.setImageDrawable(getResources().getDrawable(R.drawable.edit_icon_gray));
            this.save.setVisibility(View.GONE);
            this.add_loads.setVisibility(View.GONE);
            this.plantNameEditText.setFocusable(false);
            this.totalInvestment.setFocusable(false);
            this.averageTariffEditText.setFocusable(false);
            this.gridFeedTariffEditText.setFocusable(false);
            this.electricianNumberEditText.setFocusable(false);
            this.thirdPartyIdEditText.setFocusable(false);
            this.systemIntegratorIdEditText.setFocusable(false);
            this.ccp.setClickable(false);
        }
    }

    public final void displayLoads(ArrayList<Loads> arrayList) {
        // Clearing first lets repeated calls rebuild the list without duplicate rows. A null or
        // empty list leaves the layout empty and does not change loadsLayout1's visibility.
        this.loadsLayout.removeAllViews();
        if (arrayList != null && arrayList.size() > 0) {
            Iterator<Loads> it = arrayList.iterator();
            while (it.hasNext()) {
                final Loads loads = it.next();
                // Each row is inflated with loadsLayout as parent for layout params but not
                // attached (false), and is then added explicitly by addView below.
                final View inflate = LayoutInflater.from(this).inflate(R.layout.load_row1, this.loadsLayout, false);
                final TextView textView = (TextView) inflate.findViewById(R.id.appliances_details);
                final TextView textView2 = (TextView) inflate.findViewById(R.id.power_details);
                final TextView textView3 = (TextView) inflate.findViewById(R.id.priority_details);
                final TextView textView4 = (TextView) inflate.findViewById(R.id.quantity_details);
                ImageView editLoads = (ImageView) inflate.findViewById(R.id.LoadsEdit);
                ImageView deleteLoads = (ImageView) inflate.findViewById(R.id.LoadsDelete);
                // The row's edit icon gets MultiActionClickListener code 4 with the load and its
                // row view; the delete icon gets DialogClickListener code 2 with the load.
                editLoads.setOnClickListener(new MultiActionClickListener(this, loads, inflate, 4));
                deleteLoads.setOnClickListener(new DialogClickListener(this, 2, loads));
                // Concatenating with "" turns any value into text through String.valueOf, so a
                // null field is shown as "null".
                textView.setText("" + loads.getAppliances());
                textView2.setText("" + loads.getPower());
                textView4.setText("" + loads.getQuantity());
                textView3.setText("" + loads.getPriority());
                this.loadsLayout.addView(inflate);
                // This runs once per row; setting it repeatedly has the same effect, and
                // loadsLayout1 becomes visible only after at least one row is added.
                this.loadsLayout1.setVisibility(View.VISIBLE);
            }
        }
    }

}
