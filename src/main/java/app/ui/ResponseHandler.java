/*
 * Routes one observed response to the screen that asked for it, choosing the handling by the
 * integer kind given at construction. Each branch casts target to a specific activity or fragment,
 * casts extra to what that screen passed in, and casts the emitted value to that request's
 * response type. In every branch except kind 2, a null value counts as a failed request: the
 * branch usually dismisses the progress dialog and shows a toast or error layout. A non-null value
 * updates lists, preferences, photo fields or navigation. Kinds 22 and 26 start a further request
 * from inside the handler and attach a new observer to it.
 */
package app.ui;

import app.home.ExplorePagerAdapter;
import app.home.FaqMultiAdapter;
import app.home.MultiTypeAdapter;
import app.home.NotificationAdapter;
import app.home.SiPlantAdapter;
import app.home.TestimonialAdapter;
import app.home.WeatherAdapter;
import app.network.ApiRepository;
import app.network.GeneralResponseCallback;
import app.overview.PlantListFragment;
import app.overview.ProfileEditFragment;
import app.overview.dialogs.ProgressDismissCallback;
import app.scheduling.SolarCleaningFragment;
import app.support.HelpFragment;
import app.support.RecordListFragment;
import app.ui2.DashboardFragment;
import app.ui2.PostTimerTask;
import app.dispatch.RunnableTask;
import app.verification.DelayThread;
import app.viewmodel.SessionViewModel;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.MyDemoApp.DemoActivity.DemoWeatherForcastWeek;
import com.mitalio.connect.activity.ForgotPassword.CreatePasswordActivity;
import com.mitalio.connect.activity.ForgotPassword.ForgotPasswordActivity;
import com.mitalio.connect.activity.ForgotPassword.OtpVerfiyActivity;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.ManualyAddDevice;
import com.mitalio.connect.activity.Overview.NotificationList;
import com.mitalio.connect.activity.Overview.ScheduledPowerCut;
import com.mitalio.connect.activity.Overview.WeatherForcastWeek;
import com.mitalio.connect.activity.Plant.Battery_info_plant;
import com.mitalio.connect.activity.Plant.ConnectedUserActivity;
import com.mitalio.connect.activity.Plant.GtiStringDetail;
import com.mitalio.connect.activity.Plant.Inverter_Info;
import com.mitalio.connect.activity.Plant.PlantDetails;
import com.mitalio.connect.activity.Plant.SolarInfoActivity;
import com.mitalio.connect.activity.Settings.ChangePassword;
import com.mitalio.connect.activity.Settings.PasswordResetSucess;
import com.mitalio.connect.activity.Settings.Testimonial;
import com.mitalio.connect.activity.UserRegistration.AddSecondaryUser;
import com.mitalio.connect.activity.UserRegistration.SingUpWithEmail;
import com.mitalio.connect.activity.UserRegistration.UserEmailVerify;
import com.mitalio.connect.activity.siPlantCreation.SiCustomerEmailVerifyActivity;
import com.mitalio.connect.model.request.ForgotPassRequest;
import com.mitalio.connect.model.request.UpdateProfileRequest;
import com.mitalio.connect.model.response.AddDeviceResponse;
import com.mitalio.connect.model.response.CurrentWeather;
import com.mitalio.connect.model.response.DataObject;
import com.mitalio.connect.model.response.ExploreItemData;
import com.mitalio.connect.model.response.ExploreNewsResponse;
import com.mitalio.connect.model.response.FaqListResponse;
import com.mitalio.connect.model.response.GtiStingTraendsResponse;
import com.mitalio.connect.model.response.LoginResponse;
import com.mitalio.connect.model.response.NotificationDataItem;
import com.mitalio.connect.model.response.NotificationListResponse;
import com.mitalio.connect.model.response.PlantPhotoUpdateResponse;
import com.mitalio.connect.model.response.SiPlantListResponse;
import com.mitalio.connect.model.response.StringsItem;
import com.mitalio.connect.model.response.TestimonialListResponse;
import com.mitalio.connect.model.response.TestinonialDataItem;
import com.mitalio.connect.model.response.UpdateResponse;
import com.mitalio.connect.model.response.VideoDataItem;
import com.mitalio.connect.model.response.VideoListResponse;
import com.mitalio.connect.model.response.WeatherForecast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements Observer {
    /**
     * Selects the branch in onChanged. Values 0 to 26 each have their own case. Any other value,
     * including a negative one, falls to the default branch, which expects a PlantListFragment
     * target and a SiPlantListResponse value.
     */
    public final int kind;
    /**
     * The screen the response belongs to. Each branch casts it to one concrete type, so pairing a
     * kind with the wrong screen throws ClassCastException on the first use.
     */
    public final Object target;
    /**
     * Per-kind payload. Most kinds pass a ProgressDialog. Kind 5 passes the query Dialog. Kinds
     * 12, 15 and 18 pass a photo slot name. Kind 22 passes the email being registered.
     */
    public final Object extra;

    /**
     * The parameter order is target, kind, extra, which differs from the field order. A call such
     * as new ResponseHandler(weekScreen, 9, dialog) wires the weekly weather screen.
     */
    public ResponseHandler(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object obj) {
        // Shared loop counter for the string rows in kind 14 and the slider copy in kind 25.
        // Because it is a local, it restarts at 0 on every emission.
        int index = 0;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                WeatherForecast response = (WeatherForecast) obj;
                int defaultValue = DemoWeatherForcastWeek.DEFAULT_VALUE;
                DemoWeatherForcastWeek demoWeekActivity = (DemoWeatherForcastWeek) target;
                ProgressDialog progressDialog = (ProgressDialog) extra;
                // The dialog is dismissed on both the success and failure paths, so the spinner
                // never outlives the request whatever the result.
                if (response != null) {
                    progressDialog.dismiss();
                    // The forecast list goes straight into a new WeatherAdapter, so the recycler
                    // shows the entries in the order the response lists them.
                    ArrayList<CurrentWeather> list = response.getList();
                    WeatherAdapter adapter = new WeatherAdapter(demoWeekActivity, list);
                    demoWeekActivity.recyclerView.setAdapter(adapter);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
                    demoWeekActivity.recyclerView.setLayoutManager(gridLayoutManager);
                    demoWeekActivity.recyclerView.j(new EmptyScrollListener(3));
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(demoWeekActivity, "Weather API error", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 1: {
                // Result of creating a plant from a typed data-logger serial. A status of 200
                // saves the new plant and moves on to Wi-Fi setup, and 400 reports a serial
                // already taken. Any other status only dismisses the dialog and leaves unusedFlag1
                // unchanged.
                AddDeviceResponse response2 = (AddDeviceResponse) obj;
                ProgressDialog progressDialog2 = (ProgressDialog) extra;
                ManualyAddDevice addDeviceActivity = (ManualyAddDevice) target;
                if (response2 != null) {
                    int defaultFlag = ManualyAddDevice.DEFAULT_FLAG;
                    // Calling getClass() on a null target throws at once, before the dialog or
                    // preferences are touched.
                    addDeviceActivity.getClass();
                    progressDialog2.dismiss();
                    if (response2.getStatus() == 200) {
                        addDeviceActivity.unusedFlag1 = false;
                        SharedPreferences sharedPref = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                        String ExistingPlantid = response2.getData().getId();
                        // The new plant id is stored under "id" with apply(), which queues the
                        // write. The serial and plant name below use commit(), which writes before
                        // returning. All of them go through getDefaultSharedPreferences, which
                        // resolves to the app's single default preferences file whichever context
                        // is passed.
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(addDeviceActivity);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("id", ExistingPlantid);
                        editor.apply();
                        SharedPreferences sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(addDeviceActivity);
                        SharedPreferences.Editor edite = sharedPreferences1.edit();
                        // Sets isPlantExists so later screens reading the default preferences can
                        // tell that a plant is now registered.
                        edite.putBoolean("isPlantExists", true);
                        edite.apply();
                        // The serial comes from the activity's own field, not the response, so it
                        // is the value the user entered for this request.
                        String iotserilano = addDeviceActivity.iotSerialNo;
                        SharedPreferences sharedPreferences5 = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
                        SharedPreferences.Editor iotSplNumberEditor = sharedPreferences5.edit();
                        iotSplNumberEditor.putString("iot_serial_number", iotserilano);
                        iotSplNumberEditor.commit();
                        String plantname = response2.getData().getPlantName();
                        SharedPreferences sharedPreferences6 = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
                        SharedPreferences.Editor plantNameeditor = sharedPreferences6.edit();
                        plantNameeditor.putString("plant_name", plantname);
                        plantNameeditor.commit();
                        // Runs only after all four preference writes. The two commit() calls have
                        // finished by then, so the next screen can read the serial and plant name.
                        addDeviceActivity.navigateToWifiConfig();
                    } else if (response2.getStatus() == 400) {
                        // The 400 path resets the same flag as success and shows the dialog with
                        // the rejected serial so the user can correct it. The server message goes
                        // only to the debug log.
                        addDeviceActivity.unusedFlag1 = false;
                        progressDialog2.dismiss();
                        addDeviceActivity.showInvalidSerialDialog("The Data Logger Serial Number you provided already belongs to another plant.\n" +
                                        "Please verify the serial number and try again.",
                                addDeviceActivity.iotSerialNo);
                        Log.d("Response::", "CreatePlantApi :" + "Response:" + response2.getMessage());
                    }
                } else {
                    // A null result means no response object was produced, so a generic retry
                    // message is shown with the same serial.
                    addDeviceActivity.unusedFlag1 = false;
                    progressDialog2.dismiss();
                    addDeviceActivity.showInvalidSerialDialog("Something went wrong please try again",
                            addDeviceActivity.iotSerialNo);
                }
                return;
            }
            case 2: {
                // Kind 2 hands the raw body and the dialog to a static method of the password
                // screen. Dismissal and null handling for this kind happen there.
                CreatePasswordActivity.onPasswordUpdateResult(
                        (CreatePasswordActivity) target,
                        (ProgressDialog) extra,
                        (ResponseBody) obj);
                return;
            }
            case 3: {
                // Only whether a body arrived is checked; its contents are never read. On success
                // the OTP screen opens with the same email, and finish() removes the
                // forgot-password screen so back does not return to it.
                ResponseBody response3 = (ResponseBody) obj;
                int defaultFlag = ForgotPasswordActivity.defaultFlag;
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) target;
                ProgressDialog progressDialog3 = (ProgressDialog) extra;
                if (response3 != null) {
                    progressDialog3.dismiss();
                    Intent intent = new Intent(forgotPasswordActivity, OtpVerfiyActivity.class);
                    intent.putExtra("email", forgotPasswordActivity.email);
                    forgotPasswordActivity.startActivity(intent);
                    forgotPasswordActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    forgotPasswordActivity.finish();
                } else {
                    progressDialog3.dismiss();
                    Toast.makeText(forgotPasswordActivity, "Something went wrong please try again ", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 4: {
                FaqListResponse response4 = (FaqListResponse) obj;
                HelpFragment helpFragment = (HelpFragment) target;
                helpFragment.getClass();
                ProgressDialog progressDialog4 = (ProgressDialog) extra;
                if (response4 != null) {
                    progressDialog4.dismiss();
                    // The assignment runs first, so faqList holds the same list that
                    // showCourseGrid receives.
                    helpFragment.showCourseGrid(helpFragment.faqList = response4.getData());
                } else {
                    progressDialog4.dismiss();
                    Toast.makeText(helpFragment.m(), "Something went wrong please try again", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 5: {
                // Result of submitting a help query. Here the progress dialog belongs to the
                // fragment, and extra is the query form dialog.
                ResponseBody response5 = (ResponseBody) obj;
                HelpFragment fragment = (HelpFragment) target;
                if (response5 != null) {
                    Toast.makeText(fragment.m(), "Successfully Submit Query", Toast.LENGTH_LONG).show();
                    fragment.progressDialog.dismiss();
                    // The query form closes only on success. On failure it stays open with its
                    // contents, so the user can submit again.
                    Dialog queryDialog = (Dialog) extra;
                    queryDialog.dismiss();
                } else {
                    fragment.progressDialog.dismiss();
                    Toast.makeText(fragment.m(), "Something went wrong please try again", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 6: {
                // Builds the video record list from the response.
                VideoListResponse response6 = (VideoListResponse) obj;
                RecordListFragment recordListFragment = (RecordListFragment) target;
                recordListFragment.getClass();
                ProgressDialog progressDialog6 = (ProgressDialog) extra;
                if (response6 != null) {
                    progressDialog6.dismiss();
                    List<VideoDataItem> data = response6.getData();
                    FragmentActivity activity = recordListFragment.m();
                    // The items field is first set to an empty list and then replaced by the
                    // response list itself, so the adapter shows exactly the received entries. The
                    // ArrayList copied below is not handed to the adapter.
                    FaqMultiAdapter adapter = new FaqMultiAdapter(2);
                    adapter.items = Collections.emptyList();
                    adapter.mContext = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    // The adapter's callback is the host activity, not the fragment, so item
                    // events go to the activity.
                    adapter.callback = activity;
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    List<VideoDataItem> source = data;
                    adapter.items = source;
                    ArrayList<VideoDataItem> destination = new ArrayList<>();
                    destination.addAll(source);

                    recordListFragment.recyclerView.setAdapter(adapter);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(1);
                    recordListFragment.recyclerView.setLayoutManager(gridLayoutManager);
                    recordListFragment.recyclerView.j(new EmptyScrollListener(7));
                } else {
                    progressDialog6.dismiss();
                    Toast.makeText(recordListFragment.m(), "Something went wrong please try again", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 7: {
                // Builds the notification list, or shows the empty-state layout. The list is shown
                // only when the response is non-null and its status is 200.
                NotificationListResponse response7 = (NotificationListResponse) obj;
                int defaultValue = NotificationList.DEFAULT_VALUE;
                NotificationList notificationList = (NotificationList) target;
                notificationList.getClass();
                ProgressDialog progressDialog7 = (ProgressDialog) extra;
                if (response7 != null) {
                    progressDialog7.dismiss();
                    if (response7.getStatus() == 200) {
                        List<NotificationDataItem> data2 = response7.getData();
                        NotificationAdapter adapter3 = new NotificationAdapter();
                        adapter3.items = Collections.emptyList();
                        adapter3.dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                        SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yy");
                        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm a");
                        // The activity is set as both the adapter's context and its callback, so
                        // taps on notifications are handled by NotificationList.
                        adapter3.context = notificationList;
                        LayoutInflater inflater = LayoutInflater.from(notificationList);
                        adapter3.items = data2;

                        ArrayList<NotificationDataItem> arrayList = new ArrayList<>();
                        arrayList.addAll(data2);

                        adapter3.callback = notificationList;
                        notificationList.recyclerView.setAdapter(adapter3);
                        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(1);
                        notificationList.recyclerView.setLayoutManager(gridLayoutManager2);
                        notificationList.recyclerView.j(new EmptyScrollListener(8));
                        // The two visibility settings are mirrored on each path: success hides
                        // linearLayout and shows swipeRefreshLayout, and every other outcome does
                        // the reverse.
                        notificationList.linearLayout.setVisibility(View.GONE);
                        notificationList.swipeRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        notificationList.linearLayout.setVisibility(View.VISIBLE);
                        notificationList.swipeRefreshLayout.setVisibility(View.GONE);
                    }
                } else {
                    progressDialog7.dismiss();
                    notificationList.linearLayout.setVisibility(View.VISIBLE);
                    notificationList.swipeRefreshLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 8: {
                // Token step before the scheduled power-cut list is loaded. The parsed token is
                // passed to loadPowerCuts, which makes the follow-up request. A null body only
                // dismisses the dialog and shows no message.
                ResponseBody body = (ResponseBody) obj;
                int defaultValue = ScheduledPowerCut.DEFAULT_MODE;
                ScheduledPowerCut powerCutActivity = (ScheduledPowerCut) target;
                ProgressDialog progressDialog8 = (ProgressDialog) extra;
                if (body != null) {
                    progressDialog8.dismiss();
                    try {
                        // string() reads the whole body into memory, and a ResponseBody can be
                        // consumed only once. The body must be JSON shaped as {"data":
                        // {"access_token": ..., "token_type": ...}}. A read error or any missing
                        // key lands in the catch, which shows a message. The screen stays as it
                        // is with the dialog already gone.
                        String strResponse = body.string();
                        JSONObject jsonObject = new JSONObject(strResponse);
                        JSONObject obda = jsonObject.getJSONObject("data");
                        String access_token = obda.getString("access_token");
                        String token_type = obda.getString("token_type");
                        powerCutActivity.loadPowerCuts(access_token, token_type);
                    } catch (IOException | JSONException e) {
                        Toast.makeText(powerCutActivity, "Something went wrong please try again", Toast.LENGTH_LONG).show();
                    }
                } else {
                    progressDialog8.dismiss();
                }
                return;
            }
            case 9: {
                // Same flow as the demo weather screen in kind 0, but bound to the recycwather
                // list.
                WeatherForecast response8 = (WeatherForecast) obj;
                int defaultLevel = WeatherForcastWeek.DEFAULT_CIRCLE_PROGRESS_VALUE;
                WeatherForcastWeek weekActivity = (WeatherForcastWeek) target;
                ProgressDialog progressDialog9 = (ProgressDialog) extra;
                if (response8 != null) {
                    progressDialog9.dismiss();
                    ArrayList<CurrentWeather> list2 = response8.getList();
                    // The whole forecast list is serialised with Gson and logged under the
                    // "Weather" tag before it is bound to the list.
                    Gson gson = new Gson();
                    String json = gson.toJson(list2);
                    Log.d("Weather", json);
                    WeatherAdapter adapter2 = new WeatherAdapter(weekActivity, list2);
                    weekActivity.recycwather.setAdapter(adapter2);
                    GridLayoutManager gridLayoutManager3 = new GridLayoutManager(1);
                    weekActivity.recycwather.setLayoutManager(gridLayoutManager3);
                    weekActivity.recycwather.j(new EmptyScrollListener(9));
                } else {
                    progressDialog9.dismiss();
                    Toast.makeText(weekActivity, "Weather API error", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 10: {
                // Result of saving solar panel cleaning data. Only whether the object is null
                // decides success. Its contents are serialised with Gson for the log, not
                // inspected.
                JSONObject response9 = (JSONObject) obj;
                SolarCleaningFragment fragment2 = (SolarCleaningFragment) target;
                ProgressDialog progressDialog10 = (ProgressDialog) extra;
                if (response9 != null) {
                    progressDialog10.dismiss();
                    Gson gson2 = new Gson();
                    String json2 = gson2.toJson(response9);
                    Log.d("Cleaning Response", json2);
                    Toast.makeText(fragment2.m(), "Cleaning data saved successfully", Toast.LENGTH_LONG).show();
                    fragment2.Z();
                } else {
                    progressDialog10.dismiss();
                    Gson gson3 = new Gson();
                    String json3 = gson3.toJson(response9);
                    Log.d("Cleaning Response", json3);
                    Toast.makeText(fragment2.m(), "something went wrong please try after sometime", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 11: {
                // Result of saving the edited battery details.
                UpdateResponse response10 = (UpdateResponse) obj;
                String[] permissions = Battery_info_plant.WRITE_STORAGE_PERMISSIONS;
                Battery_info_plant batteryInfo = (Battery_info_plant) target;
                ProgressDialog progressDialog11 = (ProgressDialog) extra;
                if (response10 != null) {
                    progressDialog11.dismiss();
                    if (response10.getStatus() == 200) {
                        // isEditing is cleared before applyEditMode runs, so that method sees the
                        // non-editing state when it redraws the screen.
                        batteryInfo.isEditing = false;
                        batteryInfo.applyEditMode();
                    } else {
                        // A non-200 status shows the server's own message, and the screen stays in
                        // edit mode so the user can fix the fields.
                        Toast.makeText(batteryInfo, response10.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog11.dismiss();
                    Toast.makeText(batteryInfo, " something went wrong please try again", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 12: {
                // Result of uploading one battery photo. Extra names the slot, and each slot has
                // its own inline progress bar instead of a dialog.
                PlantPhotoUpdateResponse response11 = (PlantPhotoUpdateResponse) obj;
                String[] permissions = Battery_info_plant.WRITE_STORAGE_PERMISSIONS;
                Battery_info_plant batteryInfoActivity = (Battery_info_plant) target;
                String title = (String) extra;
                if (response11 != null) {
                    // The slot name picks which URL field and bar to update. For example,
                    // "batteryPurchaseImage" stores the returned URL in billPhotoUrl and hides
                    // billProgressBar. A name matching neither slot changes nothing.
                    if (title.equals("batteryImage")) {
                        batteryInfoActivity.batteryPhotoUrl = response11.getData();
                        batteryInfoActivity.batteryProgressBar.setVisibility(View.GONE);
                    } else if (title.equals("batteryPurchaseImage")) {
                        batteryInfoActivity.billPhotoUrl = response11.getData();
                        batteryInfoActivity.billProgressBar.setVisibility(View.GONE);
                    }
                } else if (title.equals("batteryImage")) {
                    batteryInfoActivity.batteryProgressBar.setVisibility(View.GONE);
                } else if (title.equals("batteryPurchaseImage")) {
                    batteryInfoActivity.billProgressBar.setVisibility(View.GONE);
                }
                return;
            }
            case 13: {
                // Result of a change to the connected users. The JSON contents are not read: any
                // non-null object triggers loadConnectedUsers so the list is fetched again.
                JSONObject response12 = (JSONObject) obj;
                int modeNone = ConnectedUserActivity.MODE_NONE;
                ConnectedUserActivity connectedUserActivity = (ConnectedUserActivity) target;
                connectedUserActivity.getClass();
                ProgressDialog progressDialog12 = (ProgressDialog) extra;
                if (response12 != null) {
                    progressDialog12.dismiss();
                    connectedUserActivity.loadConnectedUsers();
                } else {
                    progressDialog12.dismiss();
                    Toast.makeText(connectedUserActivity, "Something went wrong please try again", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 14: {
                // Shows GTI string trends: a voltage chart, a row per PV string and the update
                // time. A status other than 200 only dismisses the dialog.
                GtiStingTraendsResponse response13 = (GtiStingTraendsResponse) obj;
                int defaultIndex = GtiStringDetail.DEFAULT_INDEX;
                GtiStringDetail stringDetail = (GtiStringDetail) target;
                stringDetail.getClass();
                ProgressDialog progressDialog13 = (ProgressDialog) extra;
                if (response13 != null) {
                    progressDialog13.dismiss();
                    if (response13.getStatus() == 200) {
                        // trendsResponse is stored before the chart is drawn and the rows are
                        // built. The rows are read back through this field, so it must be set
                        // first.
                        stringDetail.trendsResponse = response13;
                        stringDetail.showVoltageChart(response13);
                        List<StringsItem> gtiSting = stringDetail.trendsResponse.getData().getStrings();
                        ArrayList arrayList2 = new ArrayList();
                        // Each string becomes one row with four texts: name, voltage, current and
                        // power. For example, three strings give three rows, in the response's
                        // order.
                        while (index < gtiSting.size()) {
                            DataObject dataObject = new DataObject();
                            dataObject.mText1 = gtiSting.get(index).getPvNames();
                            dataObject.mText2 = gtiSting.get(index).getPvVolltage();
                            dataObject.mText3 = gtiSting.get(index).getPvCurrent();
                            dataObject.mText4 = gtiSting.get(index).getPvPower();
                            arrayList2.add(dataObject);
                            index++;
                        }
                        // The rows go into a WeatherAdapter built without arguments, whose items
                        // field is set directly to the new row list.
                        WeatherAdapter adapter10 = new WeatherAdapter();
                        adapter10.items = Collections.emptyList();
                        adapter10.context = stringDetail;
                        LayoutInflater inflater2 = LayoutInflater.from(stringDetail);
                        adapter10.items = arrayList2;

                        stringDetail.pvList.setAdapter(adapter10);
                        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(1);
                        stringDetail.pvList.setLayoutManager(gridLayoutManager4);
                        stringDetail.pvList.j(new EmptyScrollListener(11));
                        // The response date is in seconds and Date takes milliseconds. Multiplying
                        // by the long 1000L keeps the product in long arithmetic: 1,700,000,000
                        // becomes 1,700,000,000,000 without the wrap an int product would suffer.
                        long timestamp2 = response13.getData().getDate() * 1000L;
                        Date date = new Date(timestamp2);
                        // The pattern "dd-MMM-yy hh:mm a" gives a 12-hour clock with an AM or PM
                        // marker. It uses the device's default locale and time zone because
                        // neither is passed.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yy hh:mm a");
                        String formattedDate = dateFormat.format(date);
                        stringDetail.subtitleText.setText("Last Updated: \n" + formattedDate);
                    }
                } else {
                    progressDialog13.dismiss();
                }
                return;
            }
            case 15: {
                // Inverter counterpart of the battery photo upload. The slots are "inverterImage"
                // and "inverterPurchaseImage", and any other name leaves the screen unchanged.
                PlantPhotoUpdateResponse response14 = (PlantPhotoUpdateResponse) obj;
                String[] permissions = Inverter_Info.storagePermissions;
                Inverter_Info inverterInfo = (Inverter_Info) target;
                String title2 = (String) extra;
                if (response14 != null) {
                    if (title2.equals("inverterImage")) {
                        inverterInfo.inverterPhotoUrl = response14.getData();
                        inverterInfo.inverterProgressBar.setVisibility(View.GONE);
                    } else if (title2.equals("inverterPurchaseImage")) {
                        inverterInfo.purchaseBillPhotoUrl = response14.getData();
                        inverterInfo.billProgressBar.setVisibility(View.GONE);
                    }
                } else if (title2.equals("inverterImage")) {
                    inverterInfo.inverterProgressBar.setVisibility(View.GONE);
                } else if (title2.equals("inverterPurchaseImage")) {
                    inverterInfo.billProgressBar.setVisibility(View.GONE);
                }
                return;
            }
            case 16: {
                // Result of saving the edited inverter details.
                UpdateResponse response15 = (UpdateResponse) obj;
                String[] permissions = Inverter_Info.storagePermissions;
                Inverter_Info inverterInfoActivity = (Inverter_Info) target;
                ProgressDialog progressDialog14 = (ProgressDialog) extra;
                if (response15 != null) {
                    progressDialog14.dismiss();
                    // Success leaves edit mode by hand: the image options are hidden, the flag is
                    // cleared, the edit icon is restored and the submit button is hidden. A
                    // non-200 status shows the server message and keeps edit mode.
                    if (response15.getStatus() == 200) {
                        inverterInfoActivity.inverterOption.setVisibility(View.GONE);
                        inverterInfoActivity.billOption.setVisibility(View.GONE);
                        inverterInfoActivity.isEditMode = false;
                        inverterInfoActivity.editButton.setImageDrawable(inverterInfoActivity.getResources().getDrawable(R.drawable.ic_edit));
                        inverterInfoActivity.submitButton.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(inverterInfoActivity, response15.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog14.dismiss();
                    Toast.makeText(inverterInfoActivity, "something went wrong please try again", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 17: {
                // Result of deactivating a plant. The JSON contents are not read: any non-null
                // object counts as success.
                JSONObject response16 = (JSONObject) obj;
                int defaultIndex = PlantDetails.DEFAULT_INDEX;
                PlantDetails plantDetails = (PlantDetails) target;
                ProgressDialog progressDialog15 = (ProgressDialog) extra;
                if (response16 != null) {
                    progressDialog15.dismiss();
                    Toast.makeText(plantDetails, "Plant De-Activate Successfully ", Toast.LENGTH_SHORT).show();
                    Intent intent2 = new Intent(plantDetails, HomeActivity.class);
                    // NEW_TASK together with CLEAR_TASK starts HomeActivity in a fresh task, so
                    // back cannot return to the details of the deactivated plant. finish() also
                    // closes this screen.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    plantDetails.startActivity(intent2);
                    plantDetails.finish();
                } else {
                    // A failed deactivation only dismisses the dialog and shows no message, so the
                    // details screen stays as it was.
                    progressDialog15.dismiss();
                }
                return;
            }
            case 18: {
                // Solar panel counterpart of the photo uploads. "panelImage" fills panelImage and
                // hides solarProgress; "solarPurchaseImage" fills purchaseBillImage and hides
                // billProgress.
                PlantPhotoUpdateResponse response17 = (PlantPhotoUpdateResponse) obj;
                String[] permissions = SolarInfoActivity.storagePermissions;
                SolarInfoActivity solarInfoActivity = (SolarInfoActivity) target;
                String title3 = (String) extra;
                if (response17 != null) {
                    if (title3.equals("panelImage")) {
                        solarInfoActivity.panelImage = response17.getData();
                        solarInfoActivity.solarProgress.setVisibility(View.GONE);
                    } else if (title3.equals("solarPurchaseImage")) {
                        solarInfoActivity.purchaseBillImage = response17.getData();
                        solarInfoActivity.billProgress.setVisibility(View.GONE);
                    }
                } else if (title3.equals("panelImage")) {
                    solarInfoActivity.solarProgress.setVisibility(View.GONE);
                } else if (title3.equals("solarPurchaseImage")) {
                    solarInfoActivity.billProgress.setVisibility(View.GONE);
                }
                return;
            }
            case 19: {
                // Result of changing the password. The body is not read: any non-null body opens
                // the success screen and closes this one, so back skips the form.
                ResponseBody response18 = (ResponseBody) obj;
                int defaultValue = ChangePassword.DEFAULT_VALUE;
                ChangePassword changePassword = (ChangePassword) target;
                ProgressDialog progressDialog16 = (ProgressDialog) extra;
                if (response18 != null) {
                    progressDialog16.dismiss();
                    changePassword.startActivity(new Intent(changePassword, PasswordResetSucess.class));
                    changePassword.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    changePassword.finish();
                } else {
                    progressDialog16.dismiss();
                    Toast.makeText(changePassword, "Something went wrong please try again ", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 20: {
                // Fills the testimonial list. A null result only dismisses the dialog and shows no
                // message.
                TestimonialListResponse response19 = (TestimonialListResponse) obj;
                int defaultValue = Testimonial.DEFAULT_VALUE;
                Testimonial testimonial = (Testimonial) target;
                ProgressDialog progressDialog17 = (ProgressDialog) extra;
                if (response19 != null) {
                    progressDialog17.dismiss();
                    List<TestinonialDataItem> data3 = response19.getData();
                    TestimonialAdapter adapter13 = new TestimonialAdapter();
                    adapter13.items = Collections.emptyList();
                    LayoutInflater inflater3 = LayoutInflater.from(testimonial);
                    // The adapter's items field holds the response list itself, replacing the
                    // empty list set just before.
                    adapter13.items = data3;

                    ArrayList<TestinonialDataItem> arrayList3 = new ArrayList<>();
                    arrayList3.addAll(data3);

                    testimonial.reviewList.setAdapter(adapter13);
                    GridLayoutManager gridLayoutManager5 = new GridLayoutManager(1);
                    testimonial.reviewList.setLayoutManager(gridLayoutManager5);
                    testimonial.reviewList.j(new EmptyScrollListener(14));
                } else {
                    progressDialog17.dismiss();
                }
                return;
            }
            case 21: {
                // Result of adding a secondary user. Status 200 opens the connected-users screen
                // and finishes this one. Any other status shows the server message and keeps the
                // form open.
                UpdateResponse response20 = (UpdateResponse) obj;
                int defaultValue = AddSecondaryUser.DEFAULT_VALUE;
                AddSecondaryUser addSecondaryUser = (AddSecondaryUser) target;
                ProgressDialog progressDialog18 = (ProgressDialog) extra;
                if (response20 != null) {
                    progressDialog18.dismiss();
                    if (response20.getStatus() == 200) {
                        addSecondaryUser.startActivity(new Intent(addSecondaryUser, ConnectedUserActivity.class));
                        addSecondaryUser.overridePendingTransition(R.anim.slide_out_left, R.anim.slide_in_right);
                        addSecondaryUser.finish();
                    } else {
                        Toast.makeText(addSecondaryUser, response20.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog18.dismiss();
                    Toast.makeText(addSecondaryUser, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 22: {
                // Result of the sign-up request for the email held in extra. A non-null result
                // moves on to OTP entry.
                LoginResponse response21 = (LoginResponse) obj;
                SingUpWithEmail signUpFragment = (SingUpWithEmail) target;
                String personEmail = (String) extra;
                if (response21 != null) {
                    signUpFragment.progressDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("personEmail", personEmail);
                    // The email travels in the bundle under "personEmail" to the navigation
                    // action, so the OTP step knows which address to verify.
                    NavHostFragment.findNavController(signUpFragment).navigate(R.id.action_sendOtpFragment, bundle);
                } else {
                    signUpFragment.getClass();
                    // When sign-up yields no result, a forgot-password request is sent for the
                    // same email instead. Its result is handled by app.support.ResponseHandler
                    // with kind 4, a different class with the same simple name.
                    ForgotPassRequest paramsForgotPass = new ForgotPassRequest();
                    paramsForgotPass.setEmail(personEmail);
                    FragmentActivity host = signUpFragment.m();
                    ProgressDialog urlConnDialog = new ProgressDialog(host);
                    urlConnDialog.setMessage("Please wait........");
                    urlConnDialog.setCancelable(false);
                    // The new non-cancelable dialog is shown before the fragment's own dialog is
                    // dismissed below, so a spinner stays visible the whole time.
                    urlConnDialog.show();
                    // The fragment is the lifecycle owner of this observer, so it stops receiving
                    // results once the fragment is destroyed.
                    signUpFragment.otpViewModel.forgotPassword(paramsForgotPass).observe(signUpFragment, new app.support.ResponseHandler(signUpFragment, urlConnDialog, personEmail, 4));
                    signUpFragment.progressDialog.dismiss();
                }
                return;
            }
            case 23: {
                // Result of sending the email verification code.
                ResponseBody response22 = (ResponseBody) obj;
                Fragment verifyFragment = (UserEmailVerify) target;
                verifyFragment.getClass();
                ProgressDialog dialog = (ProgressDialog) extra;
                if (response22 != null) {
                    dialog.dismiss();
                    // On success a DelayThread is started for the fragment. onChanged returns
                    // right away without waiting for that thread.
                    DelayThread myThread = new DelayThread(1, verifyFragment);
                    myThread.start();
                } else {
                    dialog.dismiss();
                    Toast.makeText(verifyFragment.m(), "Something went wrong please try again ", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 24: {
                // Result of sending the verification code to an SI customer's email.
                ResponseBody response23 = (ResponseBody) obj;
                int verify_codereq = SiCustomerEmailVerifyActivity.REQUEST_CODE;
                SiCustomerEmailVerifyActivity customerVerifyActivity = (SiCustomerEmailVerifyActivity) target;
                customerVerifyActivity.getClass();
                ProgressDialog progressDialog20 = (ProgressDialog) extra;
                if (response23 != null) {
                    progressDialog20.dismiss();
                    // The email field stops taking focus once the code is sent, so the address
                    // cannot be edited while verification runs. A DelayThread is then started for
                    // this activity.
                    customerVerifyActivity.emailEditText.setFocusable(false);
                    DelayThread myThread2 = new DelayThread(2, customerVerifyActivity);
                    myThread2.start();
                } else {
                    progressDialog20.dismiss();
                    Toast.makeText(customerVerifyActivity, "Something went wrong please try again ", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 25: {
                // Fills the dashboard news list and, when there are items, builds an
                // auto-advancing slider with one dot per page.
                ExploreNewsResponse response24 = (ExploreNewsResponse) obj;
                DashboardFragment fragment5 = (DashboardFragment) target;
                fragment5.getClass();
                ProgressDialog progressDialog21 = (ProgressDialog) extra;
                if (response24 != null) {
                    progressDialog21.dismiss();
                    List<ExploreItemData> data4 = response24.getData();
                    FragmentActivity activity = fragment5.m();
                    MultiTypeAdapter adapter15 = new MultiTypeAdapter(activity, data4);
                    fragment5.recyclerView.setAdapter(adapter15);
                    GridLayoutManager gridLayoutManager6 = new GridLayoutManager(1);
                    fragment5.recyclerView.setLayoutManager(gridLayoutManager6);
                    fragment5.recyclerView.j(new EmptyScrollListener(15));
                    // An empty data list still sets the recycler adapter but builds no slider,
                    // dots or timer.
                    if (!response24.getData().isEmpty()) {
                        List<ExploreItemData> itemData = response24.getData();
                        fragment5.items = new ArrayList<>();
                        // Only the first five items go to the slider
                        if (itemData.size() > 5) {
                            // Each of the first five items is copied field by field into a new
                            // ExploreItemData. With eight items, the slider gets five new objects
                            // holding copies of the first five.
                            while (index < 5) {
                                ExploreItemData data5 = new ExploreItemData();
                                data5.setContentDate(itemData.get(index).getContentDate());
                                data5.setCategory(itemData.get(index).getCategory());
                                data5.setUrl(itemData.get(index).getUrl());
                                data5.setImage(itemData.get(index).getImage());
                                data5.setTitle(itemData.get(index).getTitle());
                                data5.setDescription(itemData.get(index).getDescription());
                                fragment5.items.add(data5);
                                index++;
                            }
                        } else {
                            // With five items or fewer, the slider uses the response list itself,
                            // not a copy. For example, three items give three pages.
                            fragment5.items = itemData;
                        }
                        List<ExploreItemData> items = fragment5.items;
                        FragmentActivity pagerActivity = fragment5.m();
                        ExplorePagerAdapter adapter14 = new ExplorePagerAdapter(pagerActivity, items);
                        fragment5.pageIndicator = adapter14;
                        fragment5.viewPager.setAdapter(adapter14);
                        // pageCount is read from the pager adapter's items, which is the same list
                        // as fragment5.items, so it lies between 1 and 5 here.
                        fragment5.pageCount = fragment5.pageIndicator.items.size();
                        fragment5.dots = new ImageView[fragment5.pageCount];
                        int dotIndex = 0;
                        int dotCount;
                        // One ImageView per page is added to dotsContainer with the inactive
                        // indicator drawable, wrap-content size and zero margins. For example,
                        // five pages add five dots.
                        while (true) {
                            dotCount = fragment5.pageCount;
                            if (dotIndex >= dotCount) {
                                break;
                            }
                            ImageView[] imageViews = fragment5.dots;
                            FragmentActivity dotActivity = fragment5.m();
                            imageViews[dotIndex] = new ImageView(dotActivity);
                            fragment5.dots[dotIndex].setImageDrawable(fragment5.m().getDrawable(R.drawable.ic_step_indicator));
                            LinearLayout.LayoutParams dotLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dotLayoutParams.setMargins(0, 0, 0, 0);
                            fragment5.dotsContainer.addView(fragment5.dots[dotIndex], dotLayoutParams);
                            dotIndex++;
                        }
                        // Page 0 starts on the active indicator. Since dots has pageCount entries,
                        // index 0 exists whenever dotCount is positive.
                        if (dotCount > 0) {
                            fragment5.dots[0].setImageDrawable(fragment5.m().getDrawable(R.drawable.ic_step_indicator_active));
                        }
                        // The Handler is created on the thread running onChanged and passed, with
                        // the runnable built over the slider items, to the PostTimerTask.
                        Handler handler = new Handler();
                        List<ExploreItemData> tomato = fragment5.items;
                        RunnableTask runnable = new RunnableTask(20,
                                fragment5,
                                tomato,
                                false);
                        Timer swipeTimer2 = new Timer();
                        // The Timer is kept in slideTimer so the fragment can reach it later. It
                        // first runs after 500 ms and then every 5,000 ms.
                        fragment5.slideTimer = swipeTimer2;
                        swipeTimer2.schedule(new PostTimerTask(handler, runnable), 500, 5000);
                        return;
                    }
                } else {
                    progressDialog21.dismiss();
                    Toast.makeText(fragment5.m(), "Something went wrong please try again", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 26: {
                // Result of uploading a profile photo. On success the returned URL feeds a second
                // request that saves the whole profile, with its own dialog.
                PlantPhotoUpdateResponse response25 = (PlantPhotoUpdateResponse) obj;
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) target;
                ProgressDialog progressDialog22 = (ProgressDialog) extra;
                if (response25 != null) {
                    // The upload dialog is dismissed before the second dialog is shown, so only
                    // one is on screen at a time.
                    progressDialog22.dismiss();
                    String profileEditImageUrl = response25.getData();
                    FragmentActivity activity = profileEditFragment.m();
                    ProgressDialog progressDialog23 = new ProgressDialog(activity);
                    progressDialog23.setMessage("Please wait........");
                    progressDialog23.setCancelable(false);
                    progressDialog23.show();
                    UpdateProfileRequest paramsProfile = new UpdateProfileRequest();
                    SharedPreferences sharedPref = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                    // The value stored under "X-UserID" is sent both as the request id and as a
                    // separate argument to updateUserProfile. With no stored value, both the id
                    // and the token default to an empty string.
                    String plantIdfrompref = PreferenceManager.getDefaultSharedPreferences(profileEditFragment.T()).getString("X-UserID", "");
                    SharedPreferences sharedPref2 = LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                    String token2 = PreferenceManager.getDefaultSharedPreferences(profileEditFragment.T()).getString("Authorization", "");
                    // Name, email and phone are read from the edit fields when the upload result
                    // arrives, so edits made during the upload are included.
                    String name2 = profileEditFragment.nameEdit.getText().toString();
                    String profileEmail = profileEditFragment.emailEdit.getText().toString();
                    String Phone2 = profileEditFragment.phoneEdit.getText().toString();
                    paramsProfile.setEmail(profileEmail);
                    paramsProfile.setId(plantIdfrompref);
                    paramsProfile.setMobile(Phone2);
                    paramsProfile.setName(name2);
                    paramsProfile.setUser_mage(profileEditImageUrl);
                    app.viewmodel.ProfileViewModel profileViewModel = profileEditFragment.profileViewModel;
                    app.network.MediaRepository repository = profileViewModel.mediaRepository;
                    MutableLiveData liveData = new MutableLiveData();
                    // The profile update is sent through the repository's apiService, and
                    // GeneralResponseCallback receives the liveData created just above. The
                    // observer is attached after the call is queued. A value set on liveData
                    // before then still reaches the observer once it becomes active, since
                    // LiveData hands its latest value to a new active observer.
                    repository.apiService.updateUserProfile(paramsProfile, plantIdfrompref, token2).enqueue(new GeneralResponseCallback(liveData, 14));
                    liveData.observe(profileEditFragment, new ProgressDismissCallback(progressDialog23, 2));
                } else {
                    progressDialog22.dismiss();
                }
                return;
            }
            default: {
                // Fills the installer's plant list for every kind not matched above. Status 200
                // shows the list or the empty state. Any other status shows a toast after the
                // dialog is already gone.
                SiPlantListResponse response26 = (SiPlantListResponse) obj;
                PlantListFragment plantListFragment = (PlantListFragment) target;
                plantListFragment.getClass();
                ProgressDialog progressDialog24 = (ProgressDialog) extra;
                if (response26 != null) {
                    progressDialog24.dismiss();
                    if (response26.getStatus() == 200) {
                        List plants = response26.getData();
                        plantListFragment.plants = plants;
                        // An empty list sets the header count to "0" and swaps the list for
                        // emptyLayout. A non-empty list shows its size, for example "12" for
                        // twelve plants.
                        if (plants.isEmpty()) {
                            plantListFragment.headerText.setText("0");
                            plantListFragment.emptyLayout.setVisibility(View.VISIBLE);
                            plantListFragment.plantList.setVisibility(View.GONE);
                        } else {
                            plantListFragment.emptyLayout.setVisibility(View.GONE);
                            plantListFragment.plantList.setVisibility(View.VISIBLE);
                            plantListFragment.headerText.setText(plantListFragment.plants.size() + "");
                            List plantl = plantListFragment.plants;
                            FragmentActivity activity = plantListFragment.m();
                            SiPlantAdapter adapter12 = new SiPlantAdapter();
                            adapter12.displayedItems = Collections.emptyList();
                            adapter12.statusItems = Collections.emptyList();
                            adapter12.capacityItems = Collections.emptyList();
                            adapter12.modelItems = Collections.emptyList();
                            SimpleDateFormat filterDateFormat = new SimpleDateFormat("ddd,MMM, dd yyyy", Locale.ENGLISH);
                            adapter12.activity = activity;
                            LayoutInflater inflater4 = LayoutInflater.from(activity);
                            // displayedItems holds the response list itself. allItems and the
                            // capacity, status and model lists are each a separate ArrayList
                            // holding the same plants, so changing one of those lists does not
                            // change the order of the others.
                            adapter12.displayedItems = plantl;

                            ArrayList allItems2 = new ArrayList<>();
                            adapter12.allItems = allItems2;

                            allItems2.addAll(plantl);
                            adapter12.listener = plantListFragment;
                            ArrayList arrayList4 = new ArrayList<>();
                            adapter12.capacityItems = arrayList4;
                            ArrayList arrayList5 = new ArrayList<>();
                            adapter12.statusItems = arrayList5;
                            ArrayList arrayList6 = new ArrayList<>();
                            adapter12.modelItems = arrayList6;

                            arrayList4.addAll(plantl);
                            arrayList5.addAll(plantl);
                            arrayList6.addAll(plantl);
                            // The adapter is stored as the fragment's selectionListener, and the
                            // fragment is the adapter's listener. This links the two in both
                            // directions before the list is attached.
                            plantListFragment.selectionListener = adapter12;
                            plantListFragment.plantList.setAdapter(adapter12);
                            GridLayoutManager gridLayoutManager7 = new GridLayoutManager(1);
                            plantListFragment.plantList.setLayoutManager(gridLayoutManager7);
                            plantListFragment.plantList.j(new EmptyScrollListener(16));
                        }
                    } else {
                        Toast.makeText(plantListFragment.m(), "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog24.dismiss();
                    Toast.makeText(plantListFragment.m(), "Something went wrong please try again ", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
