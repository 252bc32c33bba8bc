/*
 * Shows and edits one plant's battery record. onCreate binds the views, fills the brand and
 * capacity spinners from JSON lists kept in default preferences, requests the stored battery
 * details through plantViewModel when online, and starts in read-only mode. The edit icon works
 * only when the "isEdit" preference is true; it sets isEditing, and applyEditMode then unlocks the
 * inputs and shows the photo and submit buttons. The photo buttons record photoType and go through
 * requestGalleryPermission to the gallery picker, and uploadPhoto sends the bitmap selected by
 * photoType as a multipart PNG. Submit collects the fields into an UpdateBatteryRequest, sends it
 * through batteryViewModel's repository, and passes the result stream to a ResponseHandler along
 * with a non-cancelable progress dialog.
 */
package com.mitalio.connect.activity.Plant;

import app.ui.DatePickerListener;
import app.ui.DialogDismissListener;
import app.ui.ResponseHandler;

import app.permissions.PermissionRequester;

import app.compat.ContextPermissions;

import app.network.TripleServiceHolder;
import app.network.DualServiceHolder;
import app.network.ApiResponseCallback2;
import app.network.ResponseCallback;

import app.viewmodel.SettingsViewModel;
import app.viewmodel.UploadViewModel;

import app.lifecycle.ViewModelProviderFactory;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.d;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.G_2;
import androidx.lifecycle.A_2;

import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.model.request.UpdateBatteryRequest;

import app.plant.ui2.BatteryInfoClickListener;
import app.plant.ui2.PlantSpinnerSelectionListener;
import app.listeners.DialogClickListener;
import app.listeners.ApiResponseHandler;
import app.slider.AppContextHolder;

import app.base.BaseActivity;

import app.util.ResponseLogger;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;

import library.version.TaggedWrapper;

public class Battery_info_plant extends BaseActivity implements View.OnClickListener{
   public ImageView backButton,editButton;
   public RelativeLayout brandLayout,capacityLayout;
   public ProgressDialog progressDialog;
    public SettingsViewModel plantViewModel;
    public UploadViewModel batteryViewModel;
   /**
    * False until the edit icon is pressed by a user with edit rights; applyEditMode,
    * onBackPressed, the back click and the date click all read it to choose between view and edit
    * behaviour.
    */
   public boolean isEditing = false;
   public TextView titleText;
   public TextView batteryPhotoButton,billPhotoButton;
   public AppCompatButton submitButton;
    /**
     * Storage permissions used below API 33; requestGalleryPermission checks index 1,
     * READ_EXTERNAL_STORAGE, before it opens the picker.
     */
    public static final String[] WRITE_STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Single-entry array used from API 33 (TIRAMISU) on, where image access is requested as
     * READ_MEDIA_IMAGES instead of the storage pair.
     */
    public static final String[] READ_MEDIA_PERMISSIONS = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
    /**
     * capacity and totalBackupCapacity start as null and brand starts as ""; all three go into the
     * update request exactly as they stand at submit time.
     */
    public String capacity, totalBackupCapacity, brand = "";
    /**
     * Photo URLs sent with the update; each stays "" unless something assigns it before submit.
     */
    public String batteryPhotoUrl = "",billPhotoUrl = "";
   /**
    * Parsed from the two count TextViews in onCreate, so each starts from whatever number the
    * layout shows.
    */
   public int singleBatteryCount = 0,totalBackupCount = 0;
   public SimpleDateFormat dateFormat;
   /**
    * Holds "Bill" or "Battery", set by the matching photo button just before the permission check;
    * uploadPhoto reads it to choose which bitmap and progress bar to use.
    */
   public String photoType = "";
   /**
    * Created at construction time because registerForActivityResult must be called before the
    * activity is started; requestGalleryPermission and onRequestPermissionsResult pass their
    * ACTION_PICK intents to it.
    */
   public final d pickImageLauncher = (d) registerForActivityResult(
           new G_2(2), new TaggedWrapper(9,this)
   );

    /**
     * Static helper that works on the given activity: it compresses the bitmap chosen by
     * photoType, shows that photo's progress bar and uploads the bytes through
     * batteryViewModel.uploadMedia. For photoTime "T", the part is named "file" with file name
     * "T.png", and the form map carries tag "plant" and metatag "T".
     */
    public static void uploadPhoto(Battery_info_plant activity, String photoTime) {
        // Initialize a new ByteArrayOutputStream object.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // If photoType is neither value, nothing is written and the request body below carries
        // zero bytes; when a branch does run, its bitmap must be non-null.
        if (activity.photoType.equals("Bill")) {
            // PNG is lossless, so the quality argument 50 does not change the output.
            activity.billPhotoBitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
            activity.billProgressBar.setVisibility(View.VISIBLE);
        } else if (activity.photoType.equals("Battery")) {
            activity.batteryPhotoBitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
            activity.batteryProgressBar.setVisibility(View.VISIBLE);
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), byteArrayOutputStream.toByteArray());
        MultipartBody.Part bodyFile = MultipartBody.Part.createFormData("file", photoTime.concat(".png"), requestFile);

        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("tag", "plant");
        paramsMap.put("metatag", photoTime);

        SharedPreferences pn1 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // This user id is read from the "userid" key, while the submit and load requests read the
        // "X-UserID" key.
        String X_UserID = mPrefs.getString("userid", "");

        SharedPreferences pn2 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences mPrefs2 = PreferenceManager.getDefaultSharedPreferences(activity);
        String Authorization = mPrefs2.getString("Authorization", "");

        // The stream returned by uploadMedia is handed this activity and a ResponseHandler
        // carrying code 12 and photoTime.
        activity.batteryViewModel.uploadMedia(bodyFile, X_UserID, paramsMap).d(activity, new ResponseHandler(activity, 12, photoTime));
    }

    /**
     * Opens the gallery picker at once when the needed read permission is already held; otherwise
     * it asks for the permission with request code 1 so that onRequestPermissionsResult can open
     * the picker afterwards.
     */
    public final void requestGalleryPermission(){
        final int sdkVersion = Build.VERSION.SDK_INT;
        String[] permissions = sdkVersion >= Build.VERSION_CODES.TIRAMISU ? READ_MEDIA_PERMISSIONS : WRITE_STORAGE_PERMISSIONS;
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU && ContextPermissions.checkPermission(this, READ_MEDIA_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
            PermissionRequester.requestPermissions(this, permissions, 1);
        }else if(ContextPermissions.checkPermission(this, WRITE_STORAGE_PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED){
            PermissionRequester.requestPermissions(this, permissions, 1);
        } else {
            // ACTION_PICK on the external images URI lets the user choose one image from the media
            // store.
            Intent imageIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickImageLauncher.a(imageIntent);
        }
    }

    /**
     * Builds a "Warning" dialog asking whether to discard changes. Yes gets a DialogClickListener
     * bound to this activity; No and the close icon each get a DialogDismissListener holding the
     * dialog.
     */
    public final void showCancelDialog(){
        Dialog displayDialog = new Dialog(this);
        // Prepare the dialog window, then set its layout and get the close icon
        ResponseLogger.setupDialogWindow(0, displayDialog.getWindow(), displayDialog, false, false);
        ImageView dialogClose = (ImageView) ResponseLogger.setDialogContent(displayDialog, 1, 2131558484, 2131361906);
        TextView textView = displayDialog.findViewById(2131362358);
        TextView messageTextView = displayDialog.findViewById(2131361846);
        TextView ButtonNo = displayDialog.findViewById(2131361905);
        TextView ButtonYes = displayDialog.findViewById(2131361908);
        textView.setText("Warning");
        messageTextView.setText("Are you sure you want to cancel? Your changes will be lost.");
        ButtonYes.setOnClickListener(new DialogClickListener(this, 1, displayDialog));
        ButtonNo.setOnClickListener(new DialogDismissListener(displayDialog, 14));
        dialogClose.setOnClickListener(new DialogDismissListener(displayDialog, 15));
        displayDialog.show();
        // The size is set after show(), so the window spans the full screen width while its height
        // follows the content.
        displayDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Goes to PlantDetails and finishes this screen, except while editing with hasPendingChanges
     * false, where the cancel dialog appears instead.
     */
    @Override
    public final void onBackPressed() {
        if(isEditing) {
            if ((hasPendingChanges)) {
                Intent i = new Intent(this, PlantDetails.class);
                startActivity(i);
                // Uses the same enter and exit animation pair as the non-editing branch below.
                overridePendingTransition(2130771997,2130772018);
                this.finish();
            } else {
                    showCancelDialog();
            }
        }else{
            Intent i = new Intent(this, PlantDetails.class);
            startActivity(i);
            overridePendingTransition(2130771997,2130772018);
            this.finish();
        }
    }

    /**
     * Read only by onBackPressed; while editing, a true value lets back leave without the cancel
     * dialog.
     */
    public boolean hasPendingChanges = false;
    @Override
    public void onClick(View view) {
        // Each case id belongs to a view bound in onCreate and registered with this listener:
        // back, edit, bill photo, battery photo, submit and date, in that order.
        switch (view.getId()) {
            // Back icon: in edit mode it always asks before leaving, whereas the system back path
            // through onBackPressed can leave directly when hasPendingChanges is true.
            case 2131362369:
                if(isEditing) {
                    showCancelDialog();
                }else{
                    onBackPressed();
                }
                break;
            case 2131362370:
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
                // Edit rights come from the "isEdit" boolean in default preferences; without it a
                // toast is shown and the mode stays unchanged. Pressing the icon again while
                // editing asks to cancel rather than switching back.
                if(sharedPreferences.getBoolean("isEdit", false)) {
                    if(isEditing){
                        showCancelDialog();
                    }else {
                        isEditing = true;
                        applyEditMode();
                    }
                }else {
                    Toast.makeText(this, 2132017996, Toast.LENGTH_SHORT).show();
                }
                break;
            case  2131361805:
                // photoType must be set before the picker opens so that uploadPhoto, which reads
                // it, compresses the matching bitmap.
                photoType = "Bill";
                requestGalleryPermission();
                break;
            case  2131361806:
                photoType = "Battery";
                requestGalleryPermission();
                break;
            case 2131362324:
                // Submit reads the date and type labels and the three text inputs through
                // ResponseLogger helpers, then combines them with the capacity, brand, photo URL
                // and total backup fields into one UpdateBatteryRequest.
                String Purchase_date = ResponseLogger.readText(dateText);
                String SerialNumber = ResponseLogger.readInput(serialNoField);
                String otherBrand = ResponseLogger.readInput(otherBrandField);
                String otherType = ResponseLogger.readInput(otherTypeField);

                String BatteryType = ResponseLogger.readText(typeText);
                UpdateBatteryRequest request = new UpdateBatteryRequest();
                request.setPurchaseBillPhoto(billPhotoUrl);
                request.setBatteryPhoto(batteryPhotoUrl);
                request.setDateOfPurchase(Purchase_date);
                request.setCapacity(capacity);
                request.setBrand(brand);
                request.setType(BatteryType);
                request.setOtherBrand(otherBrand);
                request.setOtherType(otherType);
                request.setSerialNo(SerialNumber);
                // Single battery capacity is always sent as the fixed string "12".
                request.setSingleBatteryCapacity("12");
                request.setTotalBackUpCapacity(totalBackupCapacity);

                SharedPreferences pn = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                SharedPreferences mPrefs1 = PreferenceManager.getDefaultSharedPreferences(this);
                // The plant id, user id and token come from default preferences under "id",
                // "X-UserID" and "Authorization"; a missing key yields "".
                String id = mPrefs1.getString("id", "");

                SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
                String X_UserID = mPrefs.getString("X-UserID", "");

                SharedPreferences pn2 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                SharedPreferences mPrefs2 = PreferenceManager.getDefaultSharedPreferences(this);
                String Authorization = mPrefs2.getString("Authorization", "");

                // A new local dialog, separate from the progressDialog field, is made
                // non-cancelable and passed to the ResponseHandler below.
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please wait........");
                progressDialog.setCancelable(false);
                progressDialog.show();
                TripleServiceHolder batteryRepository = batteryViewModel.mediaRepository;
                // Logs the whole request as JSON under tag "l" before sending it.
                Log.d("l", "Lat long:: " + new Gson().toJson(request));
                A_2 liveData = new A_2();
                // enqueue runs the call asynchronously; ApiResponseCallback2 receives liveData and
                // code 12, and the ResponseHandler on the next line receives code 11.
                batteryRepository.secondaryService.updateBattery(id, request, X_UserID, Authorization).enqueue(new ApiResponseCallback2(liveData, 12));
                liveData.d(this, new ResponseHandler(this, 11, progressDialog));
                break;
            case 2131361832:
                // The date picker opens only in edit mode, preset to today in the default locale;
                // Calendar.MONTH is zero-based just as the dialog expects, so March is passed as
                // 2.
                if (isEditing) {
                    // dateFormat is recreated on every open with the dd-MM-yyyy pattern and
                    // Locale.US, which gives a zero-padded day and month and digits that do not
                    // depend on the device locale.
                    dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                    Calendar newCalendar = Calendar.getInstance(Locale.getDefault());
                    DatePickerDialog datePickerDialog = new DatePickerDialog(this,2132083821, new DatePickerListener(this,14),
                            newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH)
                    );
                    datePickerDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Binds every view before any helper runs, because setupBrandSpinner, setupCapacitySpinner and
     * applyEditMode all use the bound fields. The details request is sent only when connected, but
     * the listeners and the read-only state are set up either way.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558430);
       plantViewModel =
                (SettingsViewModel) new ViewModelProviderFactory(this).get(SettingsViewModel.class);
        batteryViewModel =
                (UploadViewModel) new ViewModelProviderFactory(this).get(UploadViewModel.class);
        titleText = findViewById(2131362375);
        backButton = findViewById(2131362369);
        editButton = findViewById(2131362370);
        titleText.setText("Battery Info");
        batteryPhotoButton = findViewById(2131361806);
       billPhotoButton = findViewById(2131361805);
        submitButton = findViewById(2131362324);
        brandSpinner = findViewById(2131362533);
        serialNoField = findViewById(2131361837);
        capacitySpinner = findViewById(2131361831);
        dateText = findViewById(2131361832);
        singleBatteryCapacityField = findViewById(2131361838);
        typeLabel = findViewById(2131361842);
        brandLabel = findViewById(2131361841);
        totalBackupCapacityField = findViewById(2131361835);
        singleBatCount_Txt = findViewById(2131361839);
        totalBackupCount_Txt = findViewById(2131361834);
        billPhotoView = findViewById(2131362531);
        batteryPhotoView = findViewById(2131362529);
        billProgressBar = findViewById(2131362532);
        batteryProgressBar = findViewById(2131362530);
        brandLayout = findViewById(2131362152);
        capacityLayout = findViewById(2131361836);
        RelativeLayout layout = findViewById(2131362153);
        otherBrandField = findViewById(2131362151);
        otherTypeField = findViewById(2131362154);
        typeText = findViewById(2131362528);
        // Both spinners are called with "", so no item matches and getPosition returns -1 for the
        // initial selection.
        setupBrandSpinner("");
        setupCapacitySpinner("");
        // AppContextHolder.context is assigned before isConnected() is called.
        AppContextHolder.context = getApplicationContext();
        if (AppContextHolder.instance.isConnected()) {
            SharedPreferences pn = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            String X_UserID = mPrefs.getString("X-UserID", "");

            SharedPreferences mPrefs1 = PreferenceManager.getDefaultSharedPreferences(this);
            String id = mPrefs1.getString("id", "");


            SharedPreferences pn2 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            SharedPreferences mPrefs2 = PreferenceManager.getDefaultSharedPreferences(this);
            String Authorization = mPrefs2.getString("Authorization", "");

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait........");
            progressDialog.setCancelable(false);
            progressDialog.show();
            DualServiceHolder plantRepository = plantViewModel.plantRepository;
            // Unlike the update request, this call goes through plantViewModel's repository, and
            // its result goes to an ApiResponseHandler with code 2.
            A_2 liveData = ResponseLogger.logRequest(X_UserID, "i", new StringBuilder("Request Plant lsit:: "));
            plantRepository.apiService.getBatteryDetails(id, X_UserID, Authorization).enqueue(new ResponseCallback(liveData, 6));
            liveData.d(this, new ApiResponseHandler(2, this));
        } else {
            Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        }
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        batteryPhotoButton.setOnClickListener(this);
        billPhotoButton.setOnClickListener(this);
        dateText.setOnClickListener(this);
        billPickButton = findViewById(2131361830);
        batteryPickButton = findViewById(2131361829);
        countIncreaseButton = findViewById(2131361828);
        countDecreaseButton = findViewById(2131361827);
        // Both count TextViews must show a plain integer in the layout; otherwise Integer.parseInt
        // throws and onCreate fails.
        singleBatteryCount = Integer.parseInt(singleBatCount_Txt.getText().toString().trim());
        // The four image buttons share BatteryInfoClickListener and are told apart by codes 0 to
        // 3.
        billPickButton.setOnClickListener(new BatteryInfoClickListener(this, 0));
        batteryPickButton.setOnClickListener(new BatteryInfoClickListener(this, 1));
        totalBackupCount = Integer.parseInt(totalBackupCount_Txt.getText().toString().trim());
        countIncreaseButton.setOnClickListener(new BatteryInfoClickListener(this, 2));
        countDecreaseButton.setOnClickListener(new BatteryInfoClickListener(this, 3));
        // isEditing is still false at this point, so the screen starts read-only.
        applyEditMode();
        // Forces a font scale of 1 and sets scaledDensity equal to density, so text sizes on this
        // screen ignore the system font-size setting.
        android.content.res.Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;//0.85 small size, 1 normal size, 1,15 bigger size
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * Request code 1 is the code requestGalleryPermission uses, so finishing that request opens
     * the gallery picker.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickImageLauncher.a(photoPickerIntent);
        }
    }
    public Uri photoUri;
    public Bitmap billPhotoBitmap, batteryPhotoBitmap;

    /**
     * Switches between edit and read-only according to isEditing. The date label is not changed
     * here; onClick checks isEditing before opening the date picker instead.
     */
    public final void applyEditMode() {
        if(isEditing) {
            billPhotoButton.setVisibility(View.VISIBLE);
            batteryPhotoButton.setVisibility(View.VISIBLE);
            editButton.setImageDrawable(getResources().getDrawable(2131231005));
            submitButton.setVisibility(View.VISIBLE);
            brandSpinner.setEnabled(true);
            capacitySpinner.setEnabled(true);
            serialNoField.setFocusableInTouchMode(true);
            otherBrandField.setFocusableInTouchMode(true);
            otherTypeField.setFocusableInTouchMode(true);
            singleBatteryCapacityField.setFocusableInTouchMode(true);
        } else {
            // Hide or disable fields
            billPhotoButton.setVisibility(View.GONE);
            batteryPhotoButton.setVisibility(View.GONE);
            editButton.setImageDrawable(getResources().getDrawable(2131231075));
            submitButton.setVisibility(View.GONE);
            brandSpinner.setEnabled(false);
            capacitySpinner.setEnabled(false);
            serialNoField.setFocusable(false);
            otherBrandField.setFocusable(false);
            otherTypeField.setFocusable(false);
            singleBatteryCapacityField.setFocusable(false);
        }
    }

    /**
     * Fills capacitySpinner from the JSON array string stored under "capacity", with a "Select "
     * placeholder always at position 0, and selects the entry equal to the argument. For a stored
     * ["100Ah","150Ah"], the list is "Select ", "100Ah", "150Ah", and
     * setupCapacitySpinner("150Ah") selects position 2.
     */
    public final void setupCapacitySpinner(String capacity) {
        SharedPreferences sharedPreferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences pn = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
        String myIntValue = pn.getString("capacity", "");
        List l1 = new ArrayList();
        l1.add("Select ");
        //converting String to Json array
        try {
            // An empty or malformed stored value throws JSONException, which is only logged,
            // leaving just the placeholder in the list.
            JSONArray jsonArray = new JSONArray(myIntValue);
            for (int i = 0; i < jsonArray.length(); i++) {
                l1.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            Log.d("Exeption",e.getMessage());
        }
        //creating spinner

        ArrayAdapter<String> itemsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, l1);
        itemsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitySpinner.setAdapter(itemsAdapter);
        int spinnerPostion = itemsAdapter.getPosition(capacity);
        //set the default according to value
        capacitySpinner.setSelection(spinnerPostion);
        //listention to dropdown value
        capacitySpinner.setOnItemSelectedListener(new PlantSpinnerSelectionListener(this, 1));
    }
    /**
     * Same flow as setupCapacitySpinner, but reads the "brands" array behind a "Select Brand"
     * placeholder; this spinner's listener gets code 0 and the capacity spinner's gets 1.
     */
    public final void setupBrandSpinner(String Brand) {
        SharedPreferences sharedPreferences = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences pn = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
        String myIntValue = pn.getString("brands", "");
        List l1 = new ArrayList();
        l1.add("Select Brand");
        //converting String to Json array
        try {
            JSONArray jsonArray = new JSONArray(myIntValue);
            for (int i = 0; i < jsonArray.length(); i++) {
                l1.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            Log.d("Exeption",e.getMessage());
        }
        //creating spinner

        ArrayAdapter<String> itemsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, l1);
        itemsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        brandSpinner.setAdapter(itemsAdapter);
        int spinnerPostion = itemsAdapter.getPosition(Brand);
        //set the default according to value
        brandSpinner.setSelection(spinnerPostion);
        //listention to dropdown value
        brandSpinner.setOnItemSelectedListener(new PlantSpinnerSelectionListener(this, 0));
    }

    /**
     * Views bound in onCreate; applyEditMode and the submit case read them, so they are null until
     * onCreate has run.
     */
    public EditText otherBrandField;
    public EditText otherTypeField;
    public TextView typeText;
    public EditText serialNoField;
    public ProgressBar billProgressBar;
    public ProgressBar batteryProgressBar;
    public EditText singleBatteryCapacityField;
    public Spinner brandSpinner;
    public Spinner capacitySpinner;
    public TextView dateText;
    public TextView typeLabel;
    public TextView brandLabel;
    public EditText totalBackupCapacityField;
    public TextView singleBatCount_Txt;
    public TextView totalBackupCount_Txt;
    public ImageView billPhotoView,batteryPhotoView,countIncreaseButton,countDecreaseButton,billPickButton,batteryPickButton;

}
