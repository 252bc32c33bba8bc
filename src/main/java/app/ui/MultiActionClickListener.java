/*
 * Performs one of eleven unrelated click actions chosen by kind, using three untyped slots that
 * onClick casts to the types each action needs. The actions close a date/time dialog, send a
 * datalogger replacement request, send a support query with images from two screens, remove an
 * attached image, show delete confirmations for appliances and solar panels, toggle password
 * visibility, apply a plant list filter, and handle a message tap that records metrics and opens a
 * link. Each argument must land, after the constructor's reordering, in the slot onClick casts for
 * that kind, or a ClassCastException is thrown on click.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.diagnostics.AppLogger;
import app.experiment.ClickCallback;
import app.experiment.DismissType;
import app.home.SiPlantAdapter;
import app.listeners.DeviceAddCallback;
import app.logging.LogHelper;
import app.metrics.ClickMetricsTask;
import app.metrics.CollectionSwitch;
import app.metrics.MetricsRecorder;
import app.metrics.SchedulerHolder;
import app.model.ClickAction;
import app.network.ApiRepository;
import app.network.ApiResponseCallback;
import app.overview.PlantListFragment;
import app.overview.ProfileFragment;
import app.plant.ui2.DismissDialogListener;
import app.scheduling.ScheduledTask;
import app.solar.viewmodel.SolarViewModel;
import app.support.HelpFragment;
import app.support.ResponseHandler;
import app.tasks.TaskSource;
import app.util.UiHelper;

import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.activity.ManualyAddDevice;
import com.mitalio.connect.activity.Plant.Device_Plant_Info;
import com.mitalio.connect.activity.Plant.SolarInfoActivity;
import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;
import com.mitalio.connect.model.request.Loads;
import com.mitalio.connect.model.request.QuerySnedRequest;
import com.mitalio.connect.model.request.ReplaceDataloggerRequest;
import com.mitalio.connect.model.request.SolarPanelDetails;

import java.io.ByteArrayOutputStream;
import java.util.List;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * 0–9 pick a specific action; 10 and any other value fall to the message-click action.
     */
    public final int kind;
    /**
     * Slots are Object so one class can serve every kind; their meaning depends entirely on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixed at kind 0; unlike the other two constructors, it keeps the argument order.
     */
    public MultiActionClickListener(TextView dateView, TextView timeView, Dialog dialog) {
        this.kind = 0;
        this.first = dateView;
        this.second = timeView;
        this.third = dialog;
    }

    /**
     * Rotates its arguments: first becomes third, second becomes first, third becomes second. For
     * kind 3 the call is therefore (fragment, bitmap, view), which onClick reads back as
     * HelpFragment from third, View from second and Bitmap from first.
     */
    public MultiActionClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = second;
        this.second = third;
        this.third = first;
    }

    /**
     * Chosen by overload resolution whenever the third argument's static type is Dialog, and it
     * swaps only the first two: for kind 1, (activity, text, dialog) yields first = text, second =
     * activity, third = dialog.
     */
    public MultiActionClickListener(Object firstObj, Object secondObj, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = secondObj;
        this.second = firstObj;
        this.third = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                DatePickerListener11((TextView) first, (TextView) second, (Dialog) third);
                break;
            case 1:
                Dialogsdkrequeat1((ManualyAddDevice) second, (String) first, (Dialog) third);
                break;
            case 2:
                FcomposeDialog2((EditText) first, (HelpFragment) second, (Dialog) third);
                break;
            case 3:
                PreviewDialog3((HelpFragment) third, (View) second, (Bitmap) first);
                break;
            case 4:
                AppliancesCPSkw5((Device_Plant_Info) third, (View) second, (Loads) first);
                break;
            case 5:
                Uisolarpannel6((SolarInfoActivity) third, (View) first, (SolarPanelDetails) second);
                break;
            case 6:
                PasswordText7((EditText) first, (WifiConnectActivity) third, (ImageView) second);
                break;
            case 7:
                FcomposeDialog8((EditText) first, (ProfileFragment) second, (Dialog) third);
                break;
            case 8:
                PreviewDialog9((ProfileFragment) third, (View) second, (Bitmap) first);
                break;
            case 9:
                DuplicateCall10((PlantListFragment) third, (Spinner) first, (Spinner) second);
                break;
            default:
                PlantHomeActivityAdapter11((SolarViewModel) third, (Activity) second, (ClickAction) first);
                break;
        }
    }

    /*Date Picker*/
    private void DatePickerListener11(TextView date, TextView time, Dialog dialog) {
        String datetxt = date.getText().toString();
        String timetxt = time.getText().toString();
        dialog.dismiss();
    }

    /*replace datalogger request*/
    private void Dialogsdkrequeat1(ManualyAddDevice activity, String text, Dialog dialog) {
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        // Read from the activity's default shared preferences; a missing key yields an empty
        // string, which is sent as is.
        String userid = PreferenceManager.getDefaultSharedPreferences(activity).getString("userid", "");

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String token = PreferenceManager.getDefaultSharedPreferences(activity).getString("Authorization", "");

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String plantid = PreferenceManager.getDefaultSharedPreferences(activity).getString("id", "");

        // Not cancelable, so the user cannot back out while the request runs; it is handed to
        // DeviceAddCallback together with the activity.
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage("Please wait........");
        progress.setCancelable(false);
        progress.show();
        ReplaceDataloggerRequest loginRequest = new ReplaceDataloggerRequest(
                (String) first, activity.replaceReasonMessage);
        ApiRepository repository = activity.viewModel.repository;
        MutableLiveData responseObservable = new MutableLiveData();
        System.out.println("replaceDataLogRequest--" + new Gson().toJson(loginRequest));
        // The call is queued asynchronously and ApiResponseCallback, tagged 14, posts the result
        // into responseObservable. Because the activity is the lifecycle owner, DeviceAddCallback
        // is only invoked while that activity is active.
        repository.apiService.replaceDatalogger(plantid, loginRequest, userid, token)
                .enqueue(new ApiResponseCallback(responseObservable, 14));
        responseObservable.observe(activity, new DeviceAddCallback(activity, progress, (String) first, 2));
        // The input dialog closes right away, before the response arrives, leaving only the
        // progress dialog on screen.
        dialog.dismiss();
    }

    /*support*/
    private void FcomposeDialog2(EditText editText, HelpFragment helpFragment, Dialog composeDialog) {
        String userinput = UiHelper.textOf(editText);

        // Empty text does nothing: no progress dialog, no request, and the compose dialog stays
        // open.
        if (userinput.length() != 0) {
            helpFragment.progressDialog = new ProgressDialog(helpFragment.m());
            helpFragment.progressDialog.setMessage("Please wait........");
            helpFragment.progressDialog.show();

            for (int i = 0; i < helpFragment.selectedImages.size(); i++) {
                Bitmap bitmapOrg = (Bitmap) helpFragment.selectedImages.get(i);
                ByteArrayOutputStream bytebMOs = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 50 is ignored; each image is
                // Base64-encoded without line breaks and appended to imageBitmaps in
                // selectedImages order.
                bitmapOrg.compress(Bitmap.CompressFormat.PNG, 50, bytebMOs);
                byte[] byte_arr = bytebMOs.toByteArray();
                String image_str = Base64.encodeToString(byte_arr, Base64.NO_WRAP);
                helpFragment.imageBitmaps.add(image_str);
            }
            String androidversion = Build.VERSION.RELEASE;
            // Yields "Android:-", two spaces, then manufacturer and brand separated by a space.
            String mobileModel = "Android:- " + " " + Build.MANUFACTURER + " " + Build.BRAND;
            String model = Build.MODEL;
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String plantid = PreferenceManager.getDefaultSharedPreferences(helpFragment.m()).getString("id", "");
            QuerySnedRequest query = new QuerySnedRequest();
            query.setQuery(userinput);
            query.setAppVersion("1.2.4");
            query.setAndroidVersion(androidversion);
            query.setMobileMake(mobileModel);
            query.setMobileModel(model);
            query.setQueryImage(helpFragment.imageBitmaps);
            query.setPlantId(plantid);

            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            // The user id comes from the X-UserID key here, not the userid key used by the
            // datalogger request.
            String userId = PreferenceManager.getDefaultSharedPreferences(helpFragment.m()).getString("X-UserID", "");

            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String token = PreferenceManager.getDefaultSharedPreferences(helpFragment.m()).getString("Authorization", "");

            MutableLiveData responseModelLiveData = helpFragment.viewModel.querySend(query, userId, token);
            // Fully qualified app.ui.ResponseHandler, not the imported app.support one used for
            // the profile screen; it receives the compose dialog and tag 5, and runs only while
            // the fragment's lifecycle is active.
            responseModelLiveData.observe(helpFragment, new app.ui.ResponseHandler(helpFragment, 5, composeDialog));
        }
    }

    /*Remove Image*/
    private void PreviewDialog3(HelpFragment uploadFragment, View view, Bitmap bitmap) {
        // Removing the bitmap from selectedImages keeps it out of the Base64 list built when the
        // query is sent.
        uploadFragment.imageContainer.removeView(view);
        uploadFragment.selectedImages.remove(bitmap);
    }

    /*Appliances*/
    private void AppliancesCPSkw5(Device_Plant_Info activity, View deviceView, Loads device) {
        Dialog DeleteConfirmedDialog = new Dialog(activity);
        // Uses the same layout and view ids as the solar panel confirmation, so both dialogs share
        // title, message, cancel, confirm and close views.
        UiHelper.prepareDialog(0, DeleteConfirmedDialog.getWindow(), DeleteConfirmedDialog, false, false);
        ImageView close = (ImageView) UiHelper.setContentAndFind(DeleteConfirmedDialog, 1, 2131558484, 2131361906);
        TextView title = DeleteConfirmedDialog.findViewById(2131362358);
        TextView message = DeleteConfirmedDialog.findViewById(2131361846);
        TextView btncancel = DeleteConfirmedDialog.findViewById(2131361905);
        TextView btnconfirm = DeleteConfirmedDialog.findViewById(2131361908);
        title.setText("Delete Appliances");
        message.setText("Are you sure you want delete Appliances");
        // Deletion happens only in ConfirmClickListener kind 6, which gets the activity, the Loads
        // item and its row view; cancel and close just dismiss through DialogDismissListener kinds
        // 18 and 19.
        btnconfirm.setOnClickListener(new ConfirmClickListener(activity, device, deviceView, DeleteConfirmedDialog, 6));
        btncancel.setOnClickListener(new DialogDismissListener(DeleteConfirmedDialog, 18));
        close.setOnClickListener(new DialogDismissListener(DeleteConfirmedDialog, 19));
        DeleteConfirmedDialog.show();
        // Set after show() to stretch the dialog to full width, with height fitting its content.
        DeleteConfirmedDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /*Solar Panel*/
    private void Uisolarpannel6(SolarInfoActivity activity, View deviceView, SolarPanelDetails device) {
        // Outside edit mode the tap is ignored and no dialog appears.
        if (activity.editMode) {
            Dialog deletepannel = new Dialog(activity);
            UiHelper.prepareDialog(0, deletepannel.getWindow(), deletepannel, false, false);

            ImageView close = (ImageView) UiHelper.setContentAndFind(deletepannel, 1, 2131558484, 2131361906);
            TextView title = deletepannel.findViewById(2131362358);
            TextView message = deletepannel.findViewById(2131361846);
            TextView btncancel = deletepannel.findViewById(2131361905);
            TextView btnconfirm = deletepannel.findViewById(2131361908);

            title.setText("Warning");
            message.setText("Are you sure you want delete this solar panel.");
            // first and second are the same row view and panel details that onClick passed in as
            // parameters.
            btnconfirm.setOnClickListener(new ConfirmClickListener(activity, (View) first, (SolarPanelDetails) second, deletepannel, 7));
            btncancel.setOnClickListener(new DialogDismissListener(deletepannel, 29));
            // The close icon uses DismissDialogListener from the plant package, while cancel uses
            // DialogDismissListener kind 29.
            close.setOnClickListener(new DismissDialogListener(deletepannel, 0));
            deletepannel.show();
            deletepannel.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /*Password*/
    private void PasswordText7(EditText password, WifiConnectActivity activity, ImageView view) {
        // The field counts as hidden when its transformation is a PasswordTransformationMethod;
        // SingleLineTransformationMethod shows plain text on one line, and the icon is swapped to
        // match.
        if (password.getTransformationMethod() instanceof PasswordTransformationMethod) {//show the password
            password.setTransformationMethod(new SingleLineTransformationMethod());
            view.setImageDrawable(activity.getResources().getDrawable(2131231701));
        } else {
            password.setTransformationMethod(new PasswordTransformationMethod());//hide the password
            view.setImageDrawable(activity.getResources().getDrawable(2131231700));

        }
        // Puts the caret after the last character so typing continues at the end after the toggle.
        password.setSelection(password.getText().length());
    }

    /*Compose Dialog*/
    private void FcomposeDialog8(EditText editText, ProfileFragment dataLoggerDemoFragment, Dialog composeDialog) {
        String userinput = UiHelper.textOf(editText);

        // Same flow as the help screen's query, except the progress dialog is made only after
        // encoding, is kept local, and is passed to the app.support ResponseHandler with tag 6.
        if (userinput.length() != 0) {
            /*create base64 bitmap*/
            for (int i = 0; i < dataLoggerDemoFragment.attachedBitmaps.size(); i++) {
                Bitmap bitmapOrg = (Bitmap) dataLoggerDemoFragment.attachedBitmaps.get(i);
                ByteArrayOutputStream bytebMOs = new ByteArrayOutputStream();
                bitmapOrg.compress(Bitmap.CompressFormat.PNG, 50, bytebMOs);
                byte[] byte_arr = bytebMOs.toByteArray();
                String image_str = Base64.encodeToString(byte_arr, Base64.NO_WRAP);
                dataLoggerDemoFragment.pendingBitmaps.add(image_str);
            }
            /*create QuerySendRequest Model*/
            String androidversion = Build.VERSION.RELEASE;
            String mobileModel = "Android:- " + " " + Build.MANUFACTURER + " " + Build.BRAND;
            String model = Build.MODEL;
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String plantid = PreferenceManager.getDefaultSharedPreferences(dataLoggerDemoFragment.m()).getString("id", "");
            QuerySnedRequest query = new QuerySnedRequest();
            query.setQuery(userinput);
            query.setAppVersion("1.2.4");
            query.setAndroidVersion(androidversion);
            query.setMobileMake(mobileModel);
            query.setMobileModel(model);
            query.setQueryImage(dataLoggerDemoFragment.pendingBitmaps);
            query.setPlantId(plantid);
            /*read user id and token*/
            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String userId = PreferenceManager.getDefaultSharedPreferences(dataLoggerDemoFragment.m()).getString("X-UserID", "");

            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            String token = PreferenceManager.getDefaultSharedPreferences(dataLoggerDemoFragment.m()).getString("Authorization", "");
            ProgressDialog pd = new ProgressDialog(dataLoggerDemoFragment.m());
            pd.setMessage("Please wait........");
            pd.show();
            MutableLiveData responseModelLiveData = dataLoggerDemoFragment.dataViewModel.querySend(query, userId, token);
            responseModelLiveData.observe(dataLoggerDemoFragment, new ResponseHandler(dataLoggerDemoFragment, pd, composeDialog, 6));
        }
    }

    /*Remove Image*/
    private void PreviewDialog9(ProfileFragment uploadFragment, View view, Bitmap bitmap) {
        // Drops both the preview and its bitmap, so it is not encoded into pendingBitmaps on the
        // next send.
        uploadFragment.photosContainer.removeView(view);
        uploadFragment.attachedBitmaps.remove(bitmap);
    }

    /*plant filter*/
    private void DuplicateCall10(PlantListFragment plant, Spinner gateway, Spinner model) {
        // Each spinner needs a selected item; a null from getSelectedItem would make toString()
        // throw.
        plant.gridSelection = gateway.getSelectedItem().toString();
        plant.inverterSelection = model.getSelectedItem().toString();
        String ongrid;
        // Maps spinner text to the adapter's status words: ON gives Active, OFF gives Inactive,
        // anything else gives Select; gridSelection keeps the raw ON/OFF text.
        if (plant.gridSelection.equals("ON")) {
            ongrid = "Active";
        } else if (plant.gridSelection.equals("OFF")) {
            ongrid = "Inactive";
        } else {
            ongrid = "Select";
        }
        // GTI is rewritten in place, so plant.inverterSelection holds the long name afterwards;
        // other models pass through unchanged.
        if (plant.inverterSelection.equals("GTI")) {
            plant.inverterSelection = "Grid Tie Inverter";
        }
        SiPlantAdapter siPlantAdapter = plant.selectionListener;
        // With no adapter the filter is skipped, but the popup is still dismissed.
        if (siPlantAdapter != null) {
            siPlantAdapter.filterByStatusCapacityModel(plant.capacityCode, ongrid, plant.inverterSelection);
        }
        plant.filterPopup.dismiss();
    }

    /*message click action*/
    private void PlantHomeActivityAdapter11(SolarViewModel viewModel, Activity activity, ClickAction action) {
        ClickCallback callback = viewModel.callbacks;
        ClickAction clickAction = action;
        String url = clickAction.url;
        // Metrics run only when the view model has callbacks, and that value must be a
        // MetricsRecorder for the cast below to succeed.
        if (callback != null) {
            LogHelper.logInfo("Calling callback for click action");
            MetricsRecorder metricsRecorder = (MetricsRecorder) viewModel.callbacks;
            if (((CollectionSwitch) metricsRecorder.collectionSwitch).isEnabled()) {
                // A message without a url is recorded directly as a CLICK dismissal; one with a
                // url is scheduled as a ClickMetricsTask on the recorder's scheduler, initialising
                // the recorder first if it is not yet initialised.
                if (url == null) {
                    metricsRecorder.recordEvent(DismissType.CLICK);
                } else {
                    AppLogger.debug("Attempting to record: message click to metrics logger");
                    ClickMetricsTask task = new ClickMetricsTask(metricsRecorder, clickAction);
                    TaskSource source = new ScheduledTask(1, task);
                    if (!metricsRecorder.initialized) {
                        metricsRecorder.initialize();
                    }
                    MetricsRecorder.submit(source.prepare(), ((SchedulerHolder) metricsRecorder.schedulers).scheduler);
                }
            } else {
                // With collection switched off, the event is only logged as skipped.
                metricsRecorder.logSkipped("message click to metrics logger");
            }
        }

        Uri validUri = Uri.parse(url);
        // Only http and https links, compared ignoring case, try the custom tab route; any other
        // scheme goes straight to the ACTION_VIEW fallback.
        if (validUri != null && validUri.getScheme() != null && (validUri.getScheme().equalsIgnoreCase("http") || validUri.getScheme().equalsIgnoreCase("https"))) {
            String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome";
            Intent customTabsIntent = new Intent("android.support.customtabs.action.CustomTabsService");
            customTabsIntent.setPackage(CUSTOM_TAB_PACKAGE_NAME);

            // The route is taken only if the browser package named above answers the customtabs
            // service action; a null or empty result falls through to ACTION_VIEW.
            List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentServices(customTabsIntent, 0);
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                A4.q_2 builder = new A4.q_2();
                T0.c_2 customTabsIntent1 = builder.i();
                Intent tabIntent = (Intent) customTabsIntent1.n;
                tabIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                tabIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                customTabsIntent1.k(activity, validUri);

                // Clears the displayed message and callbacks before returning, as the fallback
                // does, so a repeat tap on this view model skips the metrics block.
                viewModel.removeDisplayedMessage(activity);
                viewModel.displayedMessage = null;
                viewModel.callbacks = null;
                return;
            }
        }

        Intent defaultIntent = new Intent(Intent.ACTION_VIEW, validUri);
        // If no activity resolves for the link, an error is logged and nothing is started, but the
        // message is still cleared below.
        ResolveInfo mInfo = activity.getPackageManager().resolveActivity(defaultIntent, 0);
        defaultIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        defaultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (mInfo != null) {
            activity.startActivity(defaultIntent);
        } else {
            LogHelper.logError("Device cannot resolve intent for: android.intent.action.VIEW");
        }
        viewModel.removeDisplayedMessage(activity);
        viewModel.displayedMessage = null;
        viewModel.callbacks = null;
    }
}
