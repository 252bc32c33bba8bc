/*
 * Implements many unrelated callback interfaces in one class: a constructor fixes kind and
 * payload, and each callback casts payload to the type it needs and changes that object in place.
 * Only onActivityResult and onTaskComplete branch on kind. Every other method assumes the holder
 * was built for it, so calling it on a holder of another kind can fail with ClassCastException or
 * NullPointerException. Typed constructors set kind themselves, while the int constructors leave
 * the choice to the caller.
 */
package app.work;

import android.content.ClipData;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.H_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.A_2;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.location.LocationResult;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.ManualyAddDevice;
import com.mitalio.connect.activity.Plant.SolarInfoActivity;
import com.mitalio.connect.model.request.AddFcmToken;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import analyticsevents.EventsListener;
import api.BundleListener;
import api.ListenerKey;
import api.LocationListener;
import app.remote.RemoteProxy;
import binding.ModuleBinding;
import callbacks.DeviceLocationCallback;
import app.listeners.ResponseLogger;
import app.listeners.WifiScanCallback;
import app.listeners.WifiStateReceiver;
import collections.CollectionUtils;
import collections.JoinUtils;
import common.BaseClient;
import common.ContentInfoHelper;
import common.Preconditions;
import common.TelemetryPayload;
import connector.ResultListener;
import constraintcheck.ConstraintNameFormatter;
import constraintcheck.ConstraintsTag;
import constraints.BatteryConstraint;
import constraints.ChargingConstraint;
import constraints.ConstraintAdapter;
import constraints.ConstraintController;
import di.AppModule;
import di.ModuleProvider;
import disposables.Disposable;
import disposal.DisposableHelper;
import errors.ErrorCallback;
import executors.DirectExecutor;
import factory.ViewModelProviderFactory;
import fiam.FiamLog;
import fiam.FlowListener;
import app.slider.FlagValueProvider;
import app.overview.ProfileFragment;
import inappcallbacks.DismissHandler;
import inappdisplay.FiamViewModel;
import inappdisplay.SolarFiamHolder;
import inappmodel.DismissCallback;
import app.experiment.DismissType;
import indicators.BusyIndicator;
import inject.CachedProvider;
import inject.ValueProvider;
import location.LocationClient;
import observers.SubscriptionHolder;
import parcel.ParcelSupport;
import reactive.Subscriber;
import receivers.ReceiverUtils;
import app.network.ApiServiceHolder;
import runtime.Intrinsics;
import scanresult.ScanError;
import app.settings.data.Keyframe;
import app.settings.data.SettingsParser;
import settingsdefault.DefaultSettingsParser;
import settingsenv.SettingsContext;
import settingsv3.VersionThreeSettingsParser;
import sheets.InsetAwareLayout;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import telemetry.client.TelemetryServiceConnection;
import telemetry.client.TelemetryServiceProxy;
import textcompat.TextViewWrapper;
import trackers.BroadcastTracker;
import trackers.ConstraintTracker;
import viewcompat.ActionListener;
import viewcompat.ContentPayload;
import viewcompat.OnApplyWindowInsetsListener;
import viewcompat.WindowInsetsCompat;
import app.viewmodel.RegisterViewModel;
import wifi.WifiManagerHelper;
import library.version.TaggedWrapper;

/**
 * Callback shared by several features; {@code kind} selects which behaviour applies
 * and {@code payload} holds the object that behaviour works on.
 */
public class MultiCallbackHolder implements OnCompleteListener, ResultListener, Subscriber, BundleListener, ActivityResultCallback, OnApplyWindowInsetsListener, ActionListener, FlowListener, LocationListener, ErrorCallback {
    /**
     * Set once by a constructor and never changed; only onActivityResult and onTaskComplete read
     * it, so it has no effect on any other method.
     */
    public final int kind;
    /**
     * Left null by the single-int and UpdateContext constructors; methods that dereference it
     * without a check, such as dismiss or startWifiScan, then throw NullPointerException.
     */
    public Object payload;

    public MultiCallbackHolder(int i) {
        this.kind = i;
    }

    /** Play Core update manager holder: provider builds the AppUpdateManager on first use. */
    public Object provider;

    /** Vision processor (kind 6): the first barcodes of a frame go to the scanner on its UI thread. */
    public void receiveDetections(android.util.SparseArray barcodes) {
        ((android.app.Activity) payload).runOnUiThread(new app.dispatch.RunnableTask(6, this, barcodes, false));
    }

    /**
     * Kind 27 fills provider instead of payload, so payload stays null.
     */
    public MultiCallbackHolder(update.UpdateContext updateContext) {
        this.kind = 27;
        this.provider = new core.UpdateProvider(updateContext);
    }

    /**
     * Caller-chosen kind; this is how kinds with no typed constructor, such as 1, 10 and 18, get
     * their payload.
     */
    public MultiCallbackHolder(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Chains CachedProvider-wrapped stages over one ModuleBinding: provider2 and provider4 are
     * built from earlier stages, and only the final TaggedWrapper stage is kept, so the
     * intermediate providers are reachable only through it.
     */
    public MultiCallbackHolder(AppModule appModule) {
        this.kind = 24;
        ModuleBinding moduleBinding = new ModuleBinding(23, appModule);
        ValueProvider provider = CachedProvider.of(new ModuleProvider(moduleBinding, 1));
        ValueProvider provider2 = CachedProvider.of(new RecyclerClickListener(moduleBinding, 9, provider));
        ValueProvider provider3 = CachedProvider.of(new ModuleProvider(moduleBinding, 0));
        ValueProvider provider4 = CachedProvider.of(new ViewModelProviderFactory(provider2, provider3, moduleBinding, 8));
        this.payload = CachedProvider.of(new TaggedWrapper(23, provider4));
    }

    /**
     * The list order is the order allConstraintsMet checks controllers and names them in its log
     * line; each tracker cast throws ClassCastException if the field holds another type.
     */
    public MultiCallbackHolder(Trackers trackers) {
        this.kind = 14;
        Intrinsics.checkNotNullParameter("trackers", trackers);
        ConstraintTracker networkTracker = (ConstraintTracker) trackers.networkTracker;
        BroadcastTracker batteryTracker = (BroadcastTracker) trackers.batteryTracker;
        ConstraintTracker chargingTracker = (ConstraintTracker) trackers.chargingTracker;
        ConstraintTracker storageTracker = (ConstraintTracker) trackers.storageTracker;
        List listOf = CollectionUtils.listOf(new ConstraintController[]{new ConstraintAdapter(networkTracker, 0), new ConstraintAdapter(batteryTracker), new ConstraintAdapter(chargingTracker, 4), new ConstraintAdapter(storageTracker, 2), new ConstraintAdapter(storageTracker, 3), new BatteryConstraint(storageTracker), new ChargingConstraint(storageTracker)});
        this.payload = listOf;
    }

    public MultiCallbackHolder(WorkDatabase_Impl database) {
        this.kind = 0;
        this.payload = database;
        new InsertAdapter(database, 3);
    }

    public MultiCallbackHolder(TextView textView) {
        this.kind = 26;
        this.payload = new TextViewWrapper(textView);
    }

    /**
     * ByteBuffer.wrap shares bArr instead of copying it, so later writes to the array show
     * through; limit above bArr.length makes Buffer.limit throw IllegalArgumentException, and
     * big-endian order decides how readShortAt joins two bytes.
     */
    public MultiCallbackHolder(int limit, byte[] bArr) {
        this.kind = 2;
        this.payload = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    /**
     * build and the three setters later cast this payload to ContentInfo.Builder, a platform class
     * available from API 31.
     */
    public MultiCallbackHolder(ClipData clipData, int i) {
        this.kind = 13;
        this.payload = ContentInfoHelper.create(clipData, i);
    }

    @Override
    public void dismiss() {
        // The callback fires with DismissType.AUTO only while a message is set; clearing
        // fiamMessage and dismissCallback afterwards means a second dismiss skips the callback but
        // still calls removeFrom.
        SolarFiamHolder solarFiamHolder = (SolarFiamHolder) this.payload;
        FiamViewModel viewModel = solarFiamHolder.viewModel;
        if (viewModel.fiamMessage != null) {
            DismissCallback dismissCallback = viewModel.dismissCallback;
            if (dismissCallback != null) {
                ((DismissHandler) dismissCallback).onDismiss(DismissType.AUTO);
            }
        }
        FiamViewModel fiamViewModel = solarFiamHolder.viewModel;
        FiamLog.logd("Dismissing fiam");
        fiamViewModel.removeFrom(solarFiamHolder.activity);
        fiamViewModel.fiamMessage = null;
        fiamViewModel.dismissCallback = null;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Only kinds 10 and 18 are image picks; every other kind is handled as a permission result
        // with a FragmentManager payload.
        switch (this.kind) {
            case 10:
                ActivityResult activityResult = (ActivityResult) obj;
                // Any m other than -1 ends the case with no change; a null n leaves the Uri null.
                if (activityResult.m == -1) {
                    Uri data = activityResult.n != null ? activityResult.n.getData() : null;
                    SolarInfoActivity solarInfoActivity = (SolarInfoActivity) this.payload;
                    // The Uri is stored before the null check, so a result without data clears an
                    // earlier pick.
                    solarInfoActivity.pickedImageUri = data;
                    if (data != null) {
                        // ImageDecoder needs API 28; the source reads the stored Uri through the
                        // activity's ContentResolver.
                        ImageDecoder.Source createSource = ImageDecoder.createSource(solarInfoActivity.getContentResolver(), solarInfoActivity.pickedImageUri);
                        try {
                            // imageType picks the target: "Bill" fills billBitmap and uploads
                            // under "solarPurchaseImage", "Solar" fills solarBitmap and uploads
                            // under "panelImage"; any other value decodes nothing.
                            if (solarInfoActivity.imageType.equals("Bill")) {
                                Bitmap decodeBitmap = ImageDecoder.decodeBitmap(createSource);
                                solarInfoActivity.billBitmap = decodeBitmap;
                                solarInfoActivity.panelImageView.setImageBitmap(decodeBitmap);
                                SolarInfoActivity.uploadImage(solarInfoActivity, "solarPurchaseImage");
                            } else if (solarInfoActivity.imageType.equals("Solar")) {
                                Bitmap decodeBitmap2 = ImageDecoder.decodeBitmap(createSource);
                                solarInfoActivity.solarBitmap = decodeBitmap2;
                                solarInfoActivity.billImageView.setImageBitmap(decodeBitmap2);
                                SolarInfoActivity.uploadImage(solarInfoActivity, "panelImage");
                            }
                            return;
                        } catch (IOException e) {
                            // A decode failure is reported to the user and nothing is uploaded.
                            Toast.makeText(solarInfoActivity, "Could not read the selected image", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 18:
                ActivityResult activityResult2 = (ActivityResult) obj;
                if (activityResult2.m == -1) {
                    Uri data2 = activityResult2.n != null ? activityResult2.n.getData() : null;
                    ProfileFragment profileFragment = (ProfileFragment) this.payload;
                    // As in case 10 the Uri is stored even when null; decoded bitmaps are
                    // appended, so each pick grows attachedBitmaps and renderImages gets every
                    // image picked so far.
                    profileFragment.imageUri = data2;
                    ArrayList arrayList = profileFragment.attachedBitmaps;
                    if (data2 != null) {
                        ImageDecoder.Source createSource2 = ImageDecoder.createSource(profileFragment.m().getContentResolver(), profileFragment.imageUri);
                        try {
                            arrayList.add(ImageDecoder.decodeBitmap(createSource2));
                            ProfileFragment.renderImages(profileFragment, arrayList);
                            return;
                        } catch (IOException e2) {
                            Toast.makeText(profileFragment.m(), "Could not read the selected image", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                Map map = (Map) obj;
                // Names and grant results are read separately from the same map; true maps to 0
                // and false to -1, the PackageManager granted and denied values, so a map whose
                // values iterate as true then false gives iArr [0, -1].
                String[] strArr = (String[]) map.keySet().toArray(new String[0]);
                ArrayList arrayList2 = new ArrayList(map.values());
                int[] iArr = new int[arrayList2.size()];
                for (int i = 0; i < arrayList2.size(); i++) {
                    // Each value must be a non-null Boolean: another type throws
                    // ClassCastException, and null throws NullPointerException on unboxing.
                    iArr[i] = ((Boolean) arrayList2.get(i)).booleanValue() ? 0 : -1;
                }
                FragmentManager fragmentManager = (FragmentManager) this.payload;
                // pollFirst takes the first element off D before the lookup, so it is consumed
                // even when the result is then dropped for an unknown fragment; when D is empty
                // the result is only logged.
                H_2 request = (H_2) fragmentManager.D.pollFirst();
                if (request == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                    return;
                }
                var fragmentStore = fragmentManager.c;
                String str = request.m;
                // The fragment is found by request.m, and request.n is passed on unchanged with
                // both arrays.
                u_2 fragment = fragmentStore.findFragment(str);
                if (fragment == null) {
                    Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
                    return;
                }
                fragment.onRequestPermissionsResult(request.n, strArr, iArr);
                return;
        }
    }

    /**
     * A controller blocks the work only if it applies to workSpec and reports constrained for its
     * tracker's current state; the result is true when none blocks, including for an empty list,
     * and otherwise every blocking controller is named in one log line.
     */
    public boolean allConstraintsMet(WorkSpec workSpec) {
        List list = (List) this.payload;
        ArrayList filter = new ArrayList();
        for (Object obj : list) {
            ConstraintController controller = (ConstraintController) obj;
            if (controller.hasConstraint(workSpec) && controller.isConstrained(controller.tracker.getState())) {
                filter.add(obj);
            }
        }
        if (!filter.isEmpty()) {
            Logger.get().log(ConstraintsTag.TAG, "Work " + workSpec.workId + " constrained by " + JoinUtils.joinToString(filter, null, null, null, ConstraintNameFormatter.INSTANCE, 31));
        }
        return filter.isEmpty();
    }

    @Override
    public ContentPayload build() {
        // Each call builds a new ContentInfo from the builder's current settings and wraps it in a
        // TaggedWrapper inside a ContentPayload.
        return new ContentPayload(new TaggedWrapper(((ContentInfo.Builder) this.payload).build()));
    }

    /**
     * onComplete and onError forward to the Subscriber in the ViewModelProviderFactory's payload,
     * while onSubscribe hands the Disposable to the holder in its instance field.
     */
    @Override
    public void onComplete() {
        ((Subscriber) ((ViewModelProviderFactory) this.payload).payload).onComplete();
    }

    @Override
    public void onError(Throwable th) {
        ((Subscriber) ((ViewModelProviderFactory) this.payload).payload).onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        SubscriptionHolder subscriptionHolder = (SubscriptionHolder) ((ViewModelProviderFactory) this.payload).instance;
        // getClass() only forces a NullPointerException here when instance is null.
        subscriptionHolder.getClass();
        DisposableHelper.set(subscriptionHolder, disposable);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Only the left, top and right insets are copied before applyInsets; the bottom inset is
        // ignored, and the same insets object is returned.
        int leftInset = windowInsetsCompat.getLeftInset();
        InsetAwareLayout layout = (InsetAwareLayout) this.payload;
        layout.leftInset = leftInset;
        layout.topInset = windowInsetsCompat.getTopInset();
        layout.rightInset = windowInsetsCompat.getRightInset();
        layout.applyInsets();
        return windowInsetsCompat;
    }

    @Override
    public void onEvent(int i, Bundle bundle) {
        // Only event code 2 is handled; other codes are ignored, and a Bundle without an "events"
        // entry passes null to onEvents.
        if (i == 2) {
            ((EventsListener) this.payload).onEvents(bundle.getString("events"));
        }
    }

    public int getAvailableWidth() {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.payload;
        // The behaviour's m minus l, floored at zero: m 300 and l 120 give 180, while m 100 and l
        // 120 give 0 rather than -20.
        return Math.max(0, sideSheetBehavior.m - sideSheetBehavior.l);
    }

    /**
     * The three setters write straight into the shared builder, so they must run before build for
     * their values to appear in its result.
     */
    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.payload, bundle);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.payload, i);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.payload, uri);
    }

    /**
     * i is an absolute index; getShort(int) does not move position, which stays 0 after wrap, so
     * remaining equals the limit. With limit 3, i 1 reads bytes 1 and 2 as one big-endian short,
     * while i 2 returns -1. A negative i passes the check and getShort throws
     * IndexOutOfBoundsException.
     */
    public short readShortAt(int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        if (byteBuffer.remaining() - i >= 2) {
            return byteBuffer.getShort(i);
        }
        return (short) -1;
    }

    /**
     * The filter receiver is unregistered and busy is set first; with neither scanCallback nor
     * fallbackCallback set, nothing further happens.
     */
    public void startWifiScan() {
        WifiManagerHelper.log("WIFI ENABLED...");
        WifiManagerHelper wifiManagerHelper = (WifiManagerHelper) this.payload;
        ReceiverUtils.unregister(wifiManagerHelper.context, wifiManagerHelper.filter);
        BusyIndicator busyIndicator = wifiManagerHelper.busyIndicator;
        if (busyIndicator != null) {
            busyIndicator.setBusy(true);
        }
        if (wifiManagerHelper.scanCallback == null && wifiManagerHelper.fallbackCallback == null) {
            return;
        }
        WifiManagerHelper.log("START SCANNING....");
        // When startScan is accepted, results are left to stateReceiver, registered for the
        // SCAN_RESULTS broadcast; a failed registration is only printed, and a null receiver
        // registers nothing.
        if (wifiManagerHelper.wifiManager.startScan()) {
            Context context = wifiManagerHelper.context;
            IntentFilter intentFilter = new IntentFilter("android.net.wifi.SCAN_RESULTS");
            WifiStateReceiver wifiStateReceiver = wifiManagerHelper.stateReceiver;
            if (wifiStateReceiver != null) {
                try {
                    context.registerReceiver(wifiStateReceiver, intentFilter);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            return;
        }
        // A refused scan gives scanCallback an empty list and reports COULD_NOT_SCAN to
        // resultSink; fallbackCallback gets nothing here.
        WifiScanCallback wifiScanCallback = wifiManagerHelper.scanCallback;
        if (wifiScanCallback != null) {
            wifiScanCallback.onScanResults(new ArrayList());
        }
        wifiManagerHelper.resultSink.report(ScanError.COULD_NOT_SCAN);
        WifiManagerHelper.log("ERROR COULDN'T SCAN");
    }

    @Override
    public void onTaskComplete(Task task) {
        // Kind 1 only counts the latch down, whether or not the task succeeded; every other kind
        // treats the result as an FCM registration token for HomeActivity.
        switch (this.kind) {
            case 1:
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                countDownLatch.countDown();
                return;
            default:
                boolean successful = task.isSuccessful();
                Object obj = this.payload;
                // A failed task is logged with its exception and nothing is sent.
                if (!successful) {
                    Log.w("ContentValues", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                String str = (String) task.getResult();
                int requestCode = HomeActivity.DEFAULT_VALUE;
                HomeActivity homeActivity = (HomeActivity) obj;
                String str2 = Build.VERSION.SDK;
                String str3 = Build.MANUFACTURER;
                String str4 = Build.BRAND;
                // Manufacturer X and brand Y give "Android:-  X Y", with two spaces after the
                // prefix.
                String mobileMake = "Android:-  " + str3 + " " + str4;
                String str5 = Build.MODEL;
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                // Both stored values default to an empty string when missing, so the request can
                // go out with an empty id or authorization.
                String string = PreferenceManager.getDefaultSharedPreferences(homeActivity).getString("userid", "");
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                String string2 = PreferenceManager.getDefaultSharedPreferences(homeActivity).getString("Authorization", "");
                AddFcmToken addFcmToken = new AddFcmToken();
                addFcmToken.setId(string);
                addFcmToken.setToken(str);
                addFcmToken.setType("ANDROID");
                addFcmToken.setAppVersion("1.2.4");
                addFcmToken.setAndroidVersion(str2);
                addFcmToken.setMobileMake(mobileMake);
                addFcmToken.setMobileModel(str5);
                // The authorization value is a credential, so only its presence is logged.
                Log.d("Token", (string2 == null || string2.isEmpty()) ? "<empty>" : "<redacted>");
                Log.d("XUserid", string);
                RegisterViewModel registerViewModel = homeActivity.viewModel;
                registerViewModel.getClass();
                ApiServiceHolder apiServiceHolder = registerViewModel.feedbackRepository;
                apiServiceHolder.getClass();
                Log.d("e", "Request AdToken:: " + new Gson().toJson(addFcmToken));
                A_2 liveData = new A_2();
                // The user id fills both the first and third arguments around the token request,
                // and the enqueue callback receives liveData and homeActivity.
                apiServiceHolder.apiService.registerFcmToken(string, addFcmToken, string, string2).enqueue(new RecyclerClickListener(liveData, 7, homeActivity));
                liveData.d(homeActivity, new ResponseLogger(0));
                Log.d("ContentValues", "FCM Registration token: " + str);
                return;
        }
    }

    /**
     * Sends a binder call: the interface token, then a flag int, 0 with no payload or 1 followed
     * by the payload's parcel form, as transaction code 1 with no reply parcel and flag 1,
     * IBinder.FLAG_ONEWAY.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            BaseClient baseClient = (TelemetryServiceConnection) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            RemoteProxy remoteProxy = (TelemetryServiceProxy) baseClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(remoteProxy.interfaceDescriptor);
            int marker = ParcelSupport.MARKER;
            TelemetryPayload telemetryPayload = (TelemetryPayload) this.payload;
            if (telemetryPayload == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryPayload.writeToParcel(parcel, 0);
            }
            // The parcel is recycled even when transact throws, and setResult runs only after
            // transact returns, so a failure leaves taskCompletionSource unresolved and goes to
            // the catch below.
            try {
                remoteProxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown as the same object rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void notifyListener(DeviceLocationCallback deviceLocationCallback) {
        // Each non-null Location overwrites the activity's latitude and longitude, so the last
        // non-null one in the list wins; a null result does nothing.
        LocationResult locationResult = (LocationResult) this.payload;
        if (locationResult != null) {
            for (Location location : (List<Location>) locationResult.m) {
                if (location != null) {
                    double latitude = location.getLatitude();
                    ManualyAddDevice activity = deviceLocationCallback.activity;
                    activity.latitude = latitude;
                    activity.longitude = location.getLongitude();
                    // Without continuousUpdates the listener keyed by DeviceLocationCallback's
                    // simple name and the activity's callback is unregistered, once for every
                    // non-null location in the result rather than once per call.
                    if (!activity.continuousUpdates) {
                        LocationClient locationClient = activity.locationClient;
                        if (locationClient != null) {
                            DeviceLocationCallback locationCallback = activity.locationCallback;
                            String simpleName = DeviceLocationCallback.class.getSimpleName();
                            Preconditions.checkNotNull("Listener must not be null", locationCallback);
                            Preconditions.checkNotEmpty(simpleName, "Listener type must not be empty");
                            locationClient.unregisterListener(new ListenerKey(simpleName, locationCallback), 2418).continueWith(DirectExecutor.INSTANCE, FlagValueProvider.INSTANCE);
                        }
                    }
                }
            }
        }
    }

    public Keyframe parseSettings(JSONObject jSONObject) throws JSONException {
        // getInt throws JSONException when settings_version is missing or cannot be read as an
        // int, and that propagates to the caller.
        int version = jSONObject.getInt("settings_version");
        SettingsParser settingsParser;
        // Only version 3 gets its own parser; any other version is logged and falls back to the
        // default parser, and both parse with the SettingsContext held in payload.
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            settingsParser = new DefaultSettingsParser(4);
        } else {
            settingsParser = new VersionThreeSettingsParser(4);
        }
        return settingsParser.parse((SettingsContext) this.payload, jSONObject);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unchanged; the return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
