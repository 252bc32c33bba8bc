/*
 * Bundles many unrelated callback roles in one class: each instance stores an int kind and an
 * untyped target, and most methods cast target to the one type their role expects. Calling a
 * method on an instance built for another role therefore fails at run time. Only onNext,
 * onActivityResult and toString branch on kind; the other methods ignore it and rely on the caller
 * pairing the right constructor with the right method. Constructors either take the target
 * directly or build it, such as a main-looper Handler, an AtomicLong, a list, a settings File or a
 * loaded preference store. getInstance lazily creates one shared preference-backed instance, and
 * takeStream hands its stream out once by clearing target.
 */
package app.dispatch2;

import app.dispatch.ParcelUtils;
import app.dispatch.TaskRunnable;

import app.cache.CacheValidator;

import app.insets.InsetsDispatcher;
import app.insets.InsetsListener;
import app.insets.RootInsets;
import app.insets.WindowInsetValues;

import app.work.DualServiceHolder;
import app.work.LocationFetcher;
import app.work.TaskScheduler;

import app.datastore.DataStoreSource;
import app.datastore.FileDataStore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.H_2;
import androidx.fragment.app.u_2;
import androidx.work.impl.WorkDatabase;

import app.functional.BiFunction;
import app.coroutine.ContinuationHandle;
import app.flow.DataFlow;
import app.transform.UpdateBlock;

import app.plant.ui.PlantDetailFragment;
import app.plant.ui.ProfileFragment;
import app.plant.ui.ThemeSelectFragment;
import app.support.HelpFragment;
import app.overview.OverviewFragment;
import app.slider.AppContextHolder;
import app.slider.RetryListener;

import app.checks.ArgChecks;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitalio.connect.MyDemoApp.MyDemoHome;
import com.mitalio.connect.activity.ManualyAddDevice;
import com.mitalio.connect.activity.Plant.Device_Plant_Info;

import app.compat.WindowDelegate;

import app.status.StatusListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.widget.QueryTextListener;
import app.widget.ViewReflection;

import app.supply.ValueSource;
import app.holder.ValueHolder;
import app.stream.StreamObserver;
import app.streamops.ForwardingObserver;
import app.streamhandle.StreamHandle;
import app.streamhelper.HandleHelper;
import app.host.HostCallback;
import app.host.HostFragment;
import app.menu.MenuCallback;
import app.menu.MenuContainer;
import app.metrics.EventRecorder;
import app.refresh.RefreshListener;
import app.result.ResultListener;
import app.navigation.ItemSelectedListener;
import app.navbar.NavItemCallback;
import app.event.StatusEvent;
import app.wifi.ApiCallback;
import app.wifi.ConnectFailure;
import app.wifi.WifiConnectListener;
import app.wifi.WifiRequest;
import app.wifihelper.WifiManagerHelper;
import app.receiver.ReceiverHelper;
import app.binding.ServiceBinding;
import app.pending.PendingAction;
import app.crash.StreamUtils;
import app.files.CrashFileStore;

import org.json.JSONObject;

/**
 * Multi-purpose callback whose behaviour depends on {@link #kind}; {@link #target} holds the
 * object it acts on.
 */
public final class DelegatingHandler implements ValueSource, RetryListener, StreamObserver, QueryTextListener, HostCallback,
        androidx.activity.result.b_2, MenuCallback, EventRecorder, RefreshListener, ResultListener,
        DataStoreSource, ItemSelectedListener, InsetsListener, StatusListener {

    /**
     * Shared instance that getInstance creates on its first call and returns on every later call.
     */
    public static DelegatingHandler instance;
    /**
     * Role selector fixed at construction; read by the int constructor to choose what target to
     * build, and by onNext, onActivityResult and toString to choose a branch.
     */
    public final int kind;
    /**
     * Object the role acts on; it is not final because takeStream clears it after handing the
     * stream out.
     */
    public Object target;

    public DelegatingHandler(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }
    /**
     * Sets only kind, so target stays null for instances made this way.
     */
    public DelegatingHandler(int kind, boolean value){
        this.kind = kind;

    }
    /**
     * Fixes kind to 2 and keeps the ParcelUtils callback as target.
     */
    public DelegatingHandler(ParcelUtils fcmTokenCallback, CacheValidator cacheValidation) {
        this.kind = 2;
        this.target = fcmTokenCallback;
    }

    /**
     * Builds role 0 around the PreferenceStore for this context, calling load and then refresh on
     * it before returning; clearPreferences later casts target back to that store.
     */
    public DelegatingHandler(Context context) {
        this.kind = 0;
        PreferenceStore preferenceManagerService = PreferenceStore.getInstance(context);
        this.target = preferenceManagerService;
        preferenceManagerService.load();
        preferenceManagerService.refresh();
    }


    /**
     * Builds the target from kind alone: 10 gets a main-looper Handler, 28 gets an AtomicLong that
     * starts at 0 and is counted up by increment, and every other kind gets an empty ArrayList.
     */
    public DelegatingHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                // createAsync yields a Handler whose messages are asynchronous, so synchronization
                // barriers on the main looper do not hold them back.
                this.target = Handler.createAsync(Looper.getMainLooper());
                break;
            case 28:
                this.target = new AtomicLong();
                break;
            default:
                this.target = new ArrayList();
                break;
        }
    }

    public DelegatingHandler(WorkDatabase workDatabase) {
        this.kind = 17;
        // The argument goes through ArgChecks.checkParameter under the name workDatabase before it
        // is stored as target.
        ArgChecks.checkParameter("workDatabase", workDatabase);
        this.target = workDatabase;
    }


    public DelegatingHandler(CrashFileStore fileStore) {
        this.kind = 6;
        // Role 6: target is the cached settings file inside the store's root directory, which
        // readCachedSettings reads later; the file need not exist yet.
        this.target = new File((File) fileStore.rootDir, "com.crashlytics.settings.json");
    }




    /**
     * The shared instance is built from the application context rather than the caller's context,
     * and later calls with any other context return that first instance; the class monitor is
     * taken again by the inner block, which is allowed because Java monitors are reentrant.
     */
    public synchronized static DelegatingHandler getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (DelegatingHandler.class) {
            if (instance == null) {
                instance = new DelegatingHandler(applicationContext);
            }
        }
        return instance;
    }




    @Override
    public Object getValue() {
        // Reads the current value of a ValueHolder target.
        return ((ValueHolder)target).value;
    }

    /**
     * The stream callbacks dispose, onError and onNext for kind 4 all forward to the downstream
     * observer of a ForwardingObserver target.
     */
    @Override
    public void dispose() {
        ((StreamObserver) ((ForwardingObserver)target).downstream).dispose();
    }

    @Override
    public void onSubscribe(StreamHandle handle) {
        // Passes the subscription handle to HandleHelper.setOnce, with the forwarding observer as
        // the holder.
        HandleHelper.setOnce((ForwardingObserver)target, handle);
    }

    @Override
    public void onNext(Object t) {
        // Kind 4 passes each item downstream; every other kind casts the item to StatusEvent
        // first, so a different item type throws before retry is called on the RetryListener
        // target.
        switch (kind){
            case 4:
                ((StreamObserver) ((ForwardingObserver)target).downstream).onNext(t);
                break;
            default:
                StatusEvent event = (StatusEvent) t;
                ((RetryListener) target).retry();
                break;
        }
    }
    @Override
    public void increment() {
        ((AtomicLong) target).getAndAdd(1);
    }


    /**
     * Menu mode changes are ignored.
     */
    @Override
    public void onMenuModeChange(MenuContainer menu) {

    }

    @Override
    public boolean onNavigationItemSelected(MenuContainer menu, MenuItem menuItem) {
        NavItemCallback listener = ((BottomNavigationView)target).q;
        // The result is inverted: it is true only when a listener exists and its onItemSelected
        // returns false, and it is false when no listener is set.
        return listener != null && !listener.onItemSelected(menuItem);
    }

    @Override
    public DataFlow getData() {
        // Exposes the FileDataStore's data flow unchanged.
        return ((FileDataStore)target).data;
    }

    @Override
    public void onFaqSelected(String str) {
         // Applies the query to the adapter of the current tab: faq uses courseAdapter, while dos
         // and dont both use imageAdapter; a null adapter or any other tab value leaves the list
         // unfiltered.
         HelpFragment helpFragment = (HelpFragment) target;
        if (helpFragment.selectedTab.equals("faq")) {
            if (helpFragment.courseAdapter != null) {
                helpFragment.courseAdapter.filter(str);
            }
        } else if (helpFragment.selectedTab.equals("dos")) {
            if (helpFragment.imageAdapter != null) {
                helpFragment.imageAdapter.filter(str);
            }
        } else if (helpFragment.selectedTab.equals("dont") && helpFragment.imageAdapter != null) {
            helpFragment.imageAdapter.filter(str);
        }
        
    }

    @Override
    public Object collect(BiFunction function, ContinuationHandle continuation) {
        // collect never reads the data; it wraps the function in an UpdateBlock, runs it as an
        // update on the FileDataStore with the continuation, and returns whatever update returns.
        UpdateBlock block = new UpdateBlock(function,null);
        return ((FileDataStore)target).update(block, continuation);
    }

    /**
     * Places the mode view using the insets by setting its top, left and right margins, and keeps
     * a status guard view sized to the top margin. When the guard absorbs the top inset, it clears
     * that inset before passing the insets on through InsetsDispatcher.
     */
    @Override
    public WindowInsetValues onApplyWindowInsets(View view, WindowInsetValues insets) {
        boolean guardVisible;
        // Kept so the end of the method can tell whether the top inset changed, because insets is
        // replaced only in that case.
        int originalTop = insets.getTop();
        WindowDelegate delegate = (WindowDelegate)target;
        int newTop = insets.getTop();
        View modeView = delegate.modeView;
        // Only a mode view with margin layout params is adjusted; in every other case the guard is
        // hidden below and the insets pass through with their top unchanged.
        if (modeView != null && (modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.modeView.getLayoutParams();
            boolean isShown = delegate.modeView.isShown();
            // whether the mode view's layout params have to be applied again
            boolean layoutChanged = true;
            if (isShown) {
                // The two rects are allocated on the first pass and reused on every later pass.
                if (delegate.insetRect == null) {
                    delegate.insetRect = new Rect();
                    delegate.outRect = new Rect();
                }
                Rect rect = delegate.insetRect;
                Rect rect2 = delegate.outRect;
                // insetRect starts as the raw insets and is the source of the margins below.
                rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                ViewGroup contentParent = delegate.contentParent;
                Method method = ViewReflection.fitSystemWindowsMethod;
                // When ViewReflection holds a method, it is invoked on the content parent with
                // both rects and may adjust insetRect; if the method is absent or the call throws,
                // the raw insets are used and the failure is only logged.
                if (method != null) {
                    try {
                        method.invoke(contentParent, rect, rect2);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                // The margins copy the possibly adjusted left, top and right values; the bottom
                // value is not applied.
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup viewGroup = delegate.contentParent;
                WeakHashMap viewMap = InsetsDispatcher.viewMap;
                // Root insets, when present, give the guard's side margins; without them both side
                // margins are 0.
                WindowInsetValues rootInsets = RootInsets.get(viewGroup);
                int leftInset = rootInsets == null ? 0 : rootInsets.getLeft();
                int rightInset = rootInsets == null ? 0 : rootInsets.getRight();
                // Tracks whether the margins really changed, so that setLayoutParams, which
                // requests a new layout, runs only when it is needed.
                boolean marginsChanged = false;
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    marginsChanged = true;
                }
                Context context = delegate.context;
                // An existing guard is resized to the current top margin, and a guard is created
                // only when none exists and top is positive, so a zero top inset never adds a
                // view.
                if (top <= 0 || delegate.statusGuard != null) {
                    View guard = delegate.statusGuard;
                    if (guard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        // The params are written back only when the height or a side margin
                        // differs.
                        if (height != topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = leftInset;
                            guardParams.rightMargin = rightInset;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                } else {
                    // The new guard starts GONE and is added as the last child of the content
                    // parent, full width and as tall as the top margin.
                    delegate.statusGuard = new View(context);
                    delegate.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = leftInset;
                    layoutParams.rightMargin = rightInset;
                    delegate.contentParent.addView(delegate.statusGuard, -1, layoutParams);
                }
                View currentGuard = delegate.statusGuard;
                boolean hasGuard = currentGuard != null;
                // The background color is chosen only while the guard is not visible, depending on
                // whether the window's system UI visibility has the 8192 bit set.
                if (hasGuard && currentGuard.getVisibility() != View.VISIBLE) {
                    if ((delegate.statusGuard.getWindowSystemUiVisibility() & 8192) != 0) {
                        delegate.statusGuard.setBackgroundColor(context.getColor(2131099654));
                    } else {
                        delegate.statusGuard.setBackgroundColor(context.getColor(2131099653));
                    }
                }
                // Unless overlay mode is on, an existing guard takes the top inset and 0 is passed
                // on as the top; in overlay mode the full top inset still reaches the children.
                if (!delegate.overlayMode && hasGuard) {
                    newTop = 0;
                }
                // The guard is shown exactly when one exists after this pass, and layoutChanged
                // now reflects only real margin changes.
                guardVisible = hasGuard;
                layoutChanged = marginsChanged;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                guardVisible = false;
            } else {
                guardVisible = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                delegate.modeView.setLayoutParams(marginLayoutParams);
            }
        } else {
            guardVisible = false;
        }
        View guardView = delegate.statusGuard;
        if (guardView != null) {
            // Visibility is set on every path, so a guard created in an earlier pass is hidden
            // once the mode view is no longer shown or lacks margin params.
            guardView.setVisibility(guardVisible ? 0 : 8);
        }
        // The insets are copied with the new top only when it changed, and are then dispatched
        // onward to the view.
        if (originalTop != newTop) {
            insets = insets.replace(insets.getLeft(), newTop, insets.getRight(), insets.getBottom());
        }
        return InsetsDispatcher.dispatch(view, insets);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Three menu ids each show a fragment through the home screen and return true; any other
        // id returns false, so the event is not consumed here.
        MyDemoHome home = (MyDemoHome) target;
        int itemId = menuItem.getItemId();

        if (itemId == 2131363006) {
            new PlantDetailFragment();
            // The plant detail fragment receives the home screen's mainType and solarType.
            home.showFragment(PlantDetailFragment.newInstance(home.mainType, home.solarType));
            return true;
        } else if (itemId == 2131363003) {
            home.showFragment(new ThemeSelectFragment());
            return true;
        }  else if (itemId ==  2131363005) {
            home.showFragment(new ProfileFragment());
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kind 8 handles the plant photo flow of Device_Plant_Info; every other kind delivers an
        // IntentSender result to the fragment that started it.
        switch (kind){
            case 8:
                androidx.activity.result.a_2 pickResult = (androidx.activity.result.a_2) obj;
                Device_Plant_Info devicesInfo = (Device_Plant_Info) target;
                // When m is 1, an ACTION_PICK intent on external MediaStore images is launched
                // through imagePickerLauncher; this check is independent of the -1 check that
                // follows.
                if (pickResult.m == 1) {
                    String[] strArr = Device_Plant_Info.storagePermissions;
                    Intent i = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    devicesInfo.imagePickerLauncher.a(i);
                }
                // When m is -1, n supplies the Intent whose data becomes photoUri; a missing
                // Intent or uri leaves photoUri null and nothing further happens.
                if (pickResult.m == -1) {
                    Intent intent = pickResult.n;
                    devicesInfo.photoUri = intent != null ? intent.getData() : null;
                    if (devicesInfo.photoUri != null) {
                        // Decoding and uploadPlantImage both sit inside the try, so a decode
                        // failure skips the upload as well as the preview below.
                        ImageDecoder.Source createSource = ImageDecoder.createSource(devicesInfo.getContentResolver(), devicesInfo.photoUri);
                        try {
                            Device_Plant_Info devicesInfo2 = devicesInfo;
                            devicesInfo2.photoBitmap = ImageDecoder.decodeBitmap(createSource);
                            Device_Plant_Info.uploadPlantImage(devicesInfo);

                        } catch (IOException e2) {
                            // A decode failure is reported to the user and handling ends.
                            Log.w("Device_Plant_Info", "Could not decode picked image", e2);
                            Toast.makeText(devicesInfo, "Could not read the selected image", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // After a successful decode the preview is set and the bitmap is
                        // JPEG-compressed at quality 100 into an in-memory buffer. It is also
                        // inserted into MediaStore, and the file path from the _data column of the
                        // inserted row is printed.
                        devicesInfo.photoView.setImageBitmap(devicesInfo.photoBitmap);
                        Bitmap bitmap = devicesInfo.photoBitmap;
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        Cursor query = devicesInfo.getContentResolver().query(Uri.parse(MediaStore.Images.Media.insertImage(devicesInfo.getContentResolver(), bitmap, "Title", null)), null, null, null, null);
                        query.moveToFirst();
                        System.out.println(new File(query.getString(query.getColumnIndex("_data"))));
                        query.close();
                        return;
                    }
                    return;
                }
                return;
            default:
                androidx.activity.result.a_2 senderResult = (androidx.activity.result.a_2) obj;
                androidx.fragment.app.L_2 fragmentManager = (androidx.fragment.app.L_2) target;
                // The oldest entry is taken from D with pollFirst; when that returns null, the
                // result is dropped with a warning.
                H_2 launchedInfo = (H_2) fragmentManager.D.pollFirst();
                if (launchedInfo == null) {
                    Log.w("FragmentManager", "No IntentSenders were started for " + this);
                    return;
                }
                var fragmentStore = fragmentManager.c;
                String who = launchedInfo.m;
                // The entry's m is looked up in c, and the result is discarded with a warning when
                // no fragment matches.
                u_2 fragment = fragmentStore.findFragment(who);
                if (fragment == null) {
                    Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
                    return;
                } else {
                    // The fragment receives the entry's n together with the result's m and n.
                    fragment.z(launchedInfo.n, senderResult.m, senderResult.n);
                    return;
                }
        }
    }

    /**
     * Cleans up after a failed Wi-Fi connection. It unregisters the receiver, cancels the pending
     * timeout task, resets the ApiCallback singleton and re-enables each saved network, then
     * notifies the listener.
     */
    public void onConnectionFailed(ConnectFailure connectionResult) {
        WifiManagerHelper wifiHelper = (WifiManagerHelper) target;
        ReceiverHelper.unregister(wifiHelper.context, wifiHelper.receiver);
        WifiRequest request = wifiHelper.request;
        ((TaskScheduler) request.scheduler).cancel((TaskRunnable) request.timeoutTask);
        ApiCallback.getInstance().reset();
        WifiManager wifiManager = wifiHelper.wifiManager;
        if (wifiManager != null) {
            List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
            if (configuredNetworks != null && !configuredNetworks.isEmpty()) {
                for (WifiConfiguration wifiConfiguration : configuredNetworks) {
                    // Passing false for disableOthers makes each configured network eligible again
                    // without disabling the rest.
                    wifiManager.enableNetwork(wifiConfiguration.networkId, false);
                }
            }
        }
        WifiConnectListener listener = wifiHelper.listener;
        if (listener != null) {
            // The failure is logged only when a listener is present.
            listener.onFailure(connectionResult);
            WifiManagerHelper.log("DIDN'T CONNECT TO WIFI " + connectionResult);
        }
    }


    @Override
    public void onTipSelected(String str) {
        HelpFragment helpFragment = (HelpFragment) target;
        if (helpFragment.selectedTab.equals("faq")) {
            if (helpFragment.courseAdapter != null) {
                helpFragment.courseAdapter.filter(str);
            }
        } else if (helpFragment.selectedTab.equals("dos")) {
            if (helpFragment.imageAdapter != null) {
                helpFragment.imageAdapter.filter(str);
            }
        } else if (helpFragment.selectedTab.equals("dont") && helpFragment.imageAdapter != null) {
            helpFragment.imageAdapter.filter(str);
        }

    }

    @Override
    public void onRefresh() {
        // Re-initialises AppContextHolder with the fragment's m() result before checking
        // connectivity.
        OverviewFragment overviewFragment = (OverviewFragment) target;
        AppContextHolder.init(overviewFragment.m());
        if (AppContextHolder.monitor.isConnected()) {
            // With no plant id it loads the user's plants; otherwise it starts the four loaders
            // for that plant's details, energy chart, monthly stats and day stats.
            if (overviewFragment.plantId.isEmpty()) {
                overviewFragment.loadPlantsForUser();
            } else {
                overviewFragment.loadPlantDetails(overviewFragment.plantId);
                overviewFragment.loadEnergyChart(overviewFragment.plantId);
                overviewFragment.loadMonthlyStats(overviewFragment.plantId);
                overviewFragment.loadDayStats(overviewFragment.plantId);
            }
        } else {
            Toast.makeText(overviewFragment.m(), "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        }
        // The refresh indicator is switched off on both paths right after the loads are started.
        overviewFragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(Throwable th) {
        ((StreamObserver) ((ForwardingObserver)target).downstream).onError(th);
    }


    /**
     * 获取控件所在位置的rect
     *
     * @return Rect
     */
    public Rect getViewRect() {
        // Combines window coordinates of the top-left corner with the measured size; a view that
        // has not been measured yields a rect with zero width and height.
        int[] location = new int[2];
        View view = (View) target;
        view.getLocationInWindow(location);
        //获取控件左上角的点的坐标
        int left = location[0];
        //获取控件左上角的点的坐标
        int top = location[1];
        //获取控件右下角的点的坐标
        int right = left + view.getMeasuredWidth();
        //获取控件右下角的点的坐标
        int bottom = top + view.getMeasuredHeight();
        return new Rect(left, top, right, bottom);
    }

    /**
     * 获取中心点坐标
     *
     * @return Point
     */
    public Point getCenterPoint() {
        int[] location = new int[2];
        View view = (View) target;
        view.getLocationInWindow(location);
        //获取控件中心点
        int centerX = location[0] + view.getWidth() / 2;
        int centerY = location[1] + view.getHeight() / 2;
        return new Point(centerX, centerY);
    }

    @Override
    public void retry() {
        int requestCode = ManualyAddDevice.DEFAULT_FLAG;
        ((ManualyAddDevice)target).checkLocationPermission();
    }

    /**
     * Gets the status of the help text.
     *
     * @return The current status of the help text feature.
     */
    public int getHelpTextStatus() {
        // Reads the stored status from a private preferences file and returns 0 when nothing has
        // been saved.
        SharedPreferences preferences = ((Activity)target).getSharedPreferences("material_helptext_prefs", Context.MODE_PRIVATE);
        return preferences.getInt("status_Sam_Rivera", 0);
    }

    /**
     * Stores the status of the help text.
     * @param i the status to store
     */
    public void setHelpTextStatus(int i) {
        SharedPreferences preferences = ((Activity)target).getSharedPreferences("material_helptext_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("status_Sam_Rivera", i);
        // apply updates the in-memory preferences at once, so getHelpTextStatus sees the value
        // immediately, while the disk write happens later.
        editor.apply();
    }

    /**
     * Hands over the stream once: target is cleared, so a second call returns null and only the
     * first caller owns the stream.
     */
    public InputStream takeStream() {
        InputStream result = (InputStream) this.target;
        this.target = null;
        return result;
    }


    @Override
    public String toString() {
        return switch (kind){
            // Kind 7 appends the host fragment to the default description; every other kind uses
            // the default alone.
            case 7 -> super.toString() + "{fragment=" + (HostFragment) target + "}";
            default -> super.toString();
        };
    }

    /**
     * Stores the holder on the binding, runs the queued actions in insertion order and then
     * empties the queue, so a later release does not run them again. If an action throws, the
     * remaining actions, the clearing and the reset of pendingCall are all skipped.
     */
    public void release(DualServiceHolder wifiAwareManager) {
        ServiceBinding binding = (ServiceBinding) target;
        binding.holder =  wifiAwareManager;
        Iterator it = ((LinkedList) binding.pendingActions).iterator();
        while (it.hasNext()) {
            ((PendingAction) it.next()).execute();
        }
        ((LinkedList) binding.pendingActions).clear();
        binding.pendingCall = null;
    }
    /**
     * Reads the cached settings file.
     *
     * @return The cached settings or null if there are none cached.
     */
    public JSONObject readCachedSettings() {
        // The debug message is logged only when debug logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        FileInputStream fis = null;
        try {
            final File settingsFile = (File) this.target;
            // A missing file returns null without an error, and any read or JSON parse failure is
            // logged and also yields null.
            if (settingsFile.exists()) {
                fis = new FileInputStream(settingsFile);
                return new JSONObject(StreamUtils.readFully(fis));
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // The finally block runs on every path, including after the return inside the try, so
            // an opened stream is closed.
            StreamUtils.closeQuietly(fis, "Error while closing settings cache file.");
        }
        return null;
    }

    /**
     * Alias that runs the success path.
     */
    public void onConnected() { onConnectionSucceeded(); }

    /**
     * Performs the same cleanup as the failure path by unregistering the receiver and cancelling
     * the timeout. It does not reset ApiCallback or touch the saved networks, and then tells the
     * listener that the connection succeeded.
     */
    public void onConnectionSucceeded() {
        WifiManagerHelper.log("CONNECTED SUCCESSFULLY");
        WifiManagerHelper wifiHelper = (WifiManagerHelper) target;
        ReceiverHelper.unregister(wifiHelper.context, wifiHelper.receiver);
        WifiRequest request = wifiHelper.request;
        ((TaskScheduler) request.scheduler).cancel((TaskRunnable) request.timeoutTask);
        WifiConnectListener listener = wifiHelper.listener;
        if (listener != null) {
            listener.onConnected();
        }
    }


    /**
     * Removes all key-value pairs from the preferences, leaving the preferences empty.
     */
    public synchronized void clearPreferences() {
        PreferenceStore preferenceManagerService = (PreferenceStore) target;
        // The store's own lock is held around the edit in addition to this object's monitor, so
        // code that takes only that lock is excluded too; apply empties the preferences in memory
        // at once and writes them to disk later.
        preferenceManagerService.lock.lock();
        try {
            preferenceManagerService.preferences.edit().clear().apply();
        } finally {
            preferenceManagerService.lock.unlock();
        }
    }

}
