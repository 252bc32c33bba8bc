/*
 * Runs one deferred action per instance. The kind chosen at construction picks the branch, and the
 * single untyped target is cast to whatever type that branch needs. Kinds 0 to 28 have their own
 * branches; any other value treats the target as a DeferredTask. An instance holds no state beyond
 * kind and target, so the same object can be posted again: the auto-scroll branch reposts itself
 * each animation frame, and the connection-timeout branch passes itself to its scheduler's cancel.
 * A target of the wrong type fails with a ClassCastException only when run() executes.
 */
package app.dispatch;

import apiclient.ApiClient;

import apiconnection.ClientConnection;
import apiconnection.SignInCoordinator;

import apistatus.ConnectionStatus;

import animlisteners.HideViewListener;

import animload.AnimationLoadListener;
import animload.AnimationLoadResult;
import animload.AnimationLoadTask;

import animlog.AnimationLogger;
import animlog.WarningRegistry;

import attach.AttachStateListener;

import autoscroll.AutoScroller;
import autoscroll.ScrollRamp;

import callbacks.ActionCallback;

import dragging.DragHelper;

import viewsupport.ViewAnimators;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.A_2;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import app.base.AnimationTask;
import app.dispatch2.DelegatingHandler;
import app.network.ApiResponseCallback2;
import app.network.ApiServiceFactory;
import app.viewmodel.WifiViewModel;
import app.wificonfig.listeners.WifiResultCallback;
import app.work.PlantServiceHolder;
import app.work.TaskScheduler;

import library.version.TaggedWrapper;

import binding.ActivityLoginBinding;

import inappdisplay.DismissTouchListener;
import inappdisplay.DisplayLogger;
import inappdisplay.ErrorHandler;
import inappdisplay.LayoutConfig;
import inappdisplay.SharedPreferencesStore;
import inappdisplay.SlideDirection;
import inappdisplay.WindowDismissTouchListener;

import jobs.DeferredTask;
import jobs.PendingCounter;
import jobs.ReleaseTask;

import jobtasks.GuardedJob;

import messagedisplay.ShowMessageTask;

import messageviews.BannerViewWrapper;
import messageviews.ViewWrapper;

import reveal.RevealLayout;

import tasks.ReportSink;

import tooltip.Tooltip;

import tracing.TraceContext;
import tracing.TraceScope;

import wificonnect.ConnectionAttempt;
import wificonnect.ConnectionFailure;

import wifihelper.WifiManagerHelper;

import wifistate.WifiStates;

import workresult.WorkOutcome;

import errors.ResponseLogger;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.LoginSingUpActivity;
import com.mitalio.connect.activity.userguides.FirstTimeUserGuide;
import com.mitalio.connect.activity.Settings.PasswordResetSucess;
import com.mitalio.connect.activity.SplashActivity;
import com.mitalio.connect.activity.WifiConfigurationActivity;
import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * Runs one of several deferred actions on its target, chosen by kind.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Fixed for the instance's lifetime; the target given alongside must match the type the chosen
     * branch casts to.
     */
    public final int kind;
    /**
     * Never checked before the cast, so a null or mismatched target only surfaces inside run().
     */
    public final Object target;

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Swaps the target's pending value f for the A_2.k marker while holding the lock in field a,
     * so the read and reset happen together. Case 12 treats that same marker as "no value". The
     * value taken out is then passed to j after the lock is released.
     */
    private void dispatchPending() {
        Object obj;
        synchronized (((A_2) this.target).a) {
            obj = ((A_2) this.target).f;
            ((A_2) this.target).f = A_2.k;
        }
        ((A_2) this.target).j(obj);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Case 0: tries to fail the target's result with a TIMEOUT IOException. The
                // warning is logged only when trySetError returns true; a false return ends
                // silently.
                IOException iOException = new IOException("TIMEOUT");
                if (((ReportSink) this.target).trySetError(iOException)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 1:
                AnimationTask task = (AnimationTask) this.target;
                // The scheduled flag is cleared before anything else, so it is already false when
                // postSettle is called below.
                task.scheduled = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) task.target;
                DragHelper dragHelper = behavior.M;
                // While the drag helper still reports settling, the same target state is requested
                // again through postSettle. Once settling stops and the behavior's L field equals
                // 2, the target state is passed to C; any other L value ends the run with no
                // change.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    task.postSettle(task.targetState);
                    return;
                } else if (behavior.L == 2) {
                    behavior.C(task.targetState);
                    return;
                } else {
                    return;
                }
            case 2:
                ((ClientConnection) this.target).handleConnected();
                return;
            case 3:
                // Case 3: the target is a TaggedWrapper holding a ClientConnection. The disconnect
                // reason is built from the client's runtime class name, so a client of class x.Foo
                // gives "x.Foo disconnecting because it was signed out.".
                ClientConnection clientConnection = (ClientConnection) ((TaggedWrapper) this.target).target;
                ApiClient apiClient = clientConnection.client;
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            // Case 4: reports a ConnectionStatus built with code 4 to the coordinator's callback.
            case 4:
                ((SignInCoordinator) this.target).callback.onResult(new ConnectionStatus(4));
                return;
            case 5:
                // Case 5: leaves the splash screen. The branch taken depends only on the
                // default-preferences userid string.
                SplashActivity splashActivity = (SplashActivity) this.target;
                // The result is not used; the call throws NullPointerException when
                // securityChecker is null.
                splashActivity.securityChecker.getClass();
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(splashActivity);
                // A missing userid reads as "" through the default value, so both absent and empty
                // ids send the user to the first-time guide. Any other value goes to the home
                // screen.
                if (defaultSharedPreferences.getString("userid", "").isEmpty()) {
                    splashActivity.startActivity(new Intent(splashActivity, FirstTimeUserGuide.class));
                    splashActivity.overridePendingTransition(2130771997, 2130772018);
                    // Both paths use the same transition pair and finish the splash activity
                    // afterwards.
                    splashActivity.finish();
                    return;
                }
                splashActivity.startActivity(new Intent(splashActivity, HomeActivity.class));
                splashActivity.overridePendingTransition(2130771997, 2130772018);
                splashActivity.finish();
                return;
            case 6:
                // Case 6: sets isConnectedToHotspot and switches the configuration screen to its
                // connected look. It hides the progress overlay, restyles headings and sections
                // with fixed resource ids, and shows the saved-network list along with a short
                // toast. Every step touches views, so this kind has to run on the main thread.
                TaggedWrapper taggedWrapper = (TaggedWrapper) this.target;
                ((WifiConfigurationActivity) taggedWrapper.target).isConnectedToHotspot = true;
                ((WifiConfigurationActivity) taggedWrapper.target).progressOverlay.setVisibility(View.GONE);
                ((WifiConfigurationActivity) taggedWrapper.target).settingsButton.setBackgroundResource(2131231340);
                ((WifiConfigurationActivity) taggedWrapper.target).headingText.setTextColor(((WifiConfigurationActivity) taggedWrapper.target).getColor(2131099781));
                ((WifiConfigurationActivity) taggedWrapper.target).secondSectionLayout.setBackgroundResource(2131231355);
                ((WifiConfigurationActivity) taggedWrapper.target).secondDivider.setBackgroundResource(2131230978);
                ((WifiConfigurationActivity) taggedWrapper.target).signalText.setTextColor(((WifiConfigurationActivity) taggedWrapper.target).getColor(2131099719));
                ((WifiConfigurationActivity) taggedWrapper.target).signalText.setText("Connected to Contoso datalogger successfully");
                Toast.makeText((WifiConfigurationActivity) taggedWrapper.target, "SUCCESS!", Toast.LENGTH_SHORT).show();
                ((WifiConfigurationActivity) taggedWrapper.target).savedNetworksList.setVisibility(View.VISIBLE);
                ((WifiConfigurationActivity) taggedWrapper.target).refreshButton.setBackgroundResource(2131230981);
                ((WifiConfigurationActivity) taggedWrapper.target).macAddressText.setTextColor(((WifiConfigurationActivity) taggedWrapper.target).getColor(2131099685));
                ((WifiConfigurationActivity) taggedWrapper.target).thirdSectionLayout.setBackgroundResource(2131231354);
                ((WifiConfigurationActivity) taggedWrapper.target).speedText.setTextColor(((WifiConfigurationActivity) taggedWrapper.target).getColor(2131099685));
                return;
            case 7:
                // Case 7: scrolls to y equal to the view's own getBottom(), which is its bottom
                // edge in the parent's coordinates; x stays 0.
                NestedScrollView nestedScrollView = (NestedScrollView) this.target;
                nestedScrollView.scrollTo(0, nestedScrollView.getBottom());
                return;
            case 8:
                ViewPager viewPager = (ViewPager) this.target;
                // State 0 is ViewPager's idle scroll state; it is set before q is called.
                viewPager.setScrollState(0);
                viewPager.q();
                return;
            case 9:
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                // Case 9: after a password reset, every default-preferences key is cleared.
                // commit() is synchronous, so the stored userid is already gone when the login
                // screen starts.
                PasswordResetSucess passwordResetSucess = (PasswordResetSucess) this.target;
                SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(passwordResetSucess);
                SharedPreferences.Editor edit = defaultSharedPreferences2.edit();
                edit.clear();
                edit.commit();
                passwordResetSucess.startActivity(new Intent(passwordResetSucess, LoginSingUpActivity.class));
                passwordResetSucess.overridePendingTransition(2130771997, 2130772018);
                // finishAffinity closes this activity and those below it that share its affinity;
                // finish follows for this activity itself.
                passwordResetSucess.finishAffinity();
                passwordResetSucess.finish();
                return;
            case 10:
                // Case 10: the outcome of f is passed to q.j. Anything thrown by f, or by j
                // itself, is passed to q.k instead, Errors included, since Throwable is caught.
                Worker worker = (Worker) this.target;
                try {
                    WorkOutcome result = worker.f();
                    worker.q.j(result);
                    return;
                } catch (Throwable th) {
                    worker.q.k(th);
                    return;
                }
            case 11:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                return;
            case 12:
                // Case 12: marks the data logger as connected, restyles the connect screen and
                // shows the loading overlay with the router-search text. It then sends a
                // registration check and starts a second scan.
                PlantServiceHolder plantServiceHolder = (PlantServiceHolder) this.target;
                ((WifiConnectActivity) plantServiceHolder.host).dataLoggerConnected = true;
                ((WifiConnectActivity) plantServiceHolder.host).btnRefresh.setBackgroundResource(2131231340);
                ((WifiConnectActivity) plantServiceHolder.host).titleText.setTextColor(((WifiConnectActivity) plantServiceHolder.host).getColor(2131099781));
                ((WifiConnectActivity) plantServiceHolder.host).step1Container.setBackgroundResource(2131231352);
                ((WifiConnectActivity) plantServiceHolder.host).dividerView.setBackgroundResource(2131230978);
                ((WifiConnectActivity) plantServiceHolder.host).statusText.setTextColor(((WifiConnectActivity) plantServiceHolder.host).getColor(2131099719));
                ((WifiConnectActivity) plantServiceHolder.host).statusText.setText("Connected to Contoso datalogger successfully");
                ((WifiConnectActivity) plantServiceHolder.host).messages.h("Connected to Contoso datalogger successfully.");
                ((WifiConnectActivity) plantServiceHolder.host).dataLoggerList.setVisibility(View.VISIBLE);
                ((WifiConnectActivity) plantServiceHolder.host).btnBack.setBackgroundResource(2131230981);
                ((WifiConnectActivity) plantServiceHolder.host).subtitleText.setTextColor(((WifiConnectActivity) plantServiceHolder.host).getColor(2131100374));
                ((WifiConnectActivity) plantServiceHolder.host).step2Container.setBackgroundResource(2131231351);
                ((WifiConnectActivity) plantServiceHolder.host).labelOne.setTextColor(((WifiConnectActivity) plantServiceHolder.host).getColor(2131099685));
                ((WifiConnectActivity) plantServiceHolder.host).labelTwo.setTextColor(((WifiConnectActivity) plantServiceHolder.host).getColor(2131099685));
                ((WifiConnectActivity) plantServiceHolder.host).loadingOverlay.setVisibility(View.VISIBLE);
                ((WifiConnectActivity) plantServiceHolder.host).searchingText.setText("Searching Wifi Router...");
                WifiConnectActivity wifiConnectActivity = (WifiConnectActivity) plantServiceHolder.host;
                wifiConnectActivity.loadingOverlay.setVisibility(View.VISIBLE);
                WifiViewModel wifiViewModel = wifiConnectActivity.wifiViewModel;
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                // userid and Authorization are read from default preferences, and each falls back
                // to "" when absent.
                String string = PreferenceManager.getDefaultSharedPreferences(wifiConnectActivity).getString("userid", "");
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                String string2 = PreferenceManager.getDefaultSharedPreferences(wifiConnectActivity).getString("Authorization", "");
                Object obj = wifiViewModel.routerState.e;
                Object obj2 = A_2.k;
                // The router value counts only when it is not the A_2.k marker; otherwise null is
                // sent in its place.
                String str2 = (String) (obj != obj2 ? obj : null);
                ApiServiceFactory apiServiceFactory = wifiViewModel.repository;
                apiServiceFactory.getClass();
                // A new A_2 is created for each request. The enqueued ApiResponseCallback2 (kind
                // 14) gets it, and it is then passed to d together with the activity and a
                // WifiResultCallback of kind 0.
                A_2 liveData = new A_2();
                apiServiceFactory.batteryService.validateRegisterForOldApp(str2, string2, string).enqueue(new ApiResponseCallback2(liveData, 14));
                liveData.d(wifiConnectActivity, new WifiResultCallback(wifiConnectActivity, 0));
                ((WifiConnectActivity) plantServiceHolder.host).wifiViewModel.startScanTwo();
                return;
            case 13:
                RevealLayout revealLayout = (RevealLayout) this.target;
                // Case 13: the reveal runs only when revealOnShow is set and the layout is
                // attached to a window. Otherwise the layout is simply made visible.
                boolean isAttachedToWindow = revealLayout.isAttachedToWindow();
                if (!revealLayout.revealOnShow || !isAttachedToWindow) {
                    revealLayout.setVisibility(View.VISIBLE);
                    ArrayList arrayList = revealLayout.listeners;
                    if (arrayList != null) {
                        Iterator it = arrayList.iterator();
                        if (!it.hasNext()) {
                            return;
                        }
                        throw ResponseLogger.nextAsError(it);
                    }
                    return;
                }
                // The layout stays invisible until the reveal animator takes over. The animator
                // starts from the center point that centerProvider supplies and is given an
                // ActionCallback of kind 10.
                revealLayout.setVisibility(View.INVISIBLE);
                revealLayout.revealAnimator.startReveal(revealLayout, ((DelegatingHandler) revealLayout.centerProvider).getCenterPoint(), revealLayout.revealStyle, new ActionCallback(10, revealLayout));
                return;
            case 14:
                // Case 14: one frame of auto-scrolling. Nothing happens unless animating is set.
                AutoScroller autoScroller = (AutoScroller) this.target;
                if (autoScroller.animating) {
                    boolean needsReset = autoScroller.needsReset;
                    ScrollRamp scroller = autoScroller.scroller;
                    // A pending reset restarts the ramp at the current animation time. startTime
                    // and deltaTime both take that time, and stopTime becomes -1 so the time test
                    // below passes.
                    if (needsReset) {
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = currentAnimationTimeMillis;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = currentAnimationTimeMillis;
                        scroller.stopValue = 0.5f;
                    }
                    long j = scroller.stopTime;
                    // Scrolling continues while no stop time is set (stopTime <= 0), or while the
                    // current time is still within rampDownDuration after stopTime, and only as
                    // long as shouldAnimate agrees. Otherwise animating is cleared and the
                    // runnable is not reposted.
                    if ((j <= 0 || AnimationUtils.currentAnimationTimeMillis() <= j + scroller.rampDownDuration) && autoScroller.shouldAnimate()) {
                        // On the first active frame after needsCancel is set, a synthetic
                        // ACTION_CANCEL (action 3) at 0,0 is sent to the target view, so the view
                        // sees its current gesture cancelled. The event is recycled right after
                        // use.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            autoScroller.targetView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        long j2 = scroller.deltaTime;
                        // A zero previous timestamp means the ramp start was never recorded. The
                        // reset branch above replaces it with the current time.
                        if (j2 == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float rampValue = scroller.getValueAt(currentAnimationTimeMillis2);
                        scroller.deltaTime = currentAnimationTimeMillis2;
                        // Pixels to scroll = elapsed ms × (4v − 4v²) × targetVelocity, where v is
                        // the ramp value. The factor peaks at 1 when v = 0.5, so 16 ms at velocity
                        // 0.5 gives 16 × 1 × 0.5 = 8. The factor is 0 at v = 0 or 1, and the int
                        // cast truncates toward zero.
                        autoScroller.listView.scrollListBy((int) (((currentAnimationTimeMillis2 - j2) * ((rampValue * 4.0f) + ((-4.0f) * rampValue * rampValue))) * scroller.targetVelocity));
                        WeakHashMap weakHashMap = ViewAnimators.animatorMap;
                        // Because deltaTime was just updated, the next frame measures only its own
                        // elapsed time when it runs this same runnable again.
                        autoScroller.targetView.postOnAnimation(this);
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 15:
                // Case 15: shows an in-app message window. A new one is refused, with a log line,
                // while the active wrapper's root view is still shown or while the activity is
                // finishing or destroyed.
                ShowMessageTask showMessageTask = (ShowMessageTask) this.target;
                ViewWrapper activeWrapper = showMessageTask.display.windowStore.activeWrapper;
                if (!(activeWrapper == null ? false : activeWrapper.getRootView().isShown())) {
                    Activity activity = showMessageTask.activity;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        ViewWrapper wrapper = showMessageTask.wrapper;
                        LayoutConfig config = wrapper.getConfig();
                        // Window type 1003 is TYPE_APPLICATION_PANEL and format -3 is
                        // PixelFormat.TRANSLUCENT. Width, height and flags come from the wrapper's
                        // layout config.
                        WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams(config.windowWidth.intValue(), config.windowHeight.intValue(), 1003, config.windowFlags.intValue(), -3);
                        Rect insets = SharedPreferencesStore.getInsets(activity);
                        // 48 is Gravity.TOP; a window with top gravity is offset down by the top
                        // inset.
                        if ((config.gravity.intValue() & 48) == 48) {
                            layoutParams2.y = insets.top;
                        }
                        layoutParams2.dimAmount = 0.3f;
                        layoutParams2.gravity = config.gravity.intValue();
                        layoutParams2.windowAnimations = 0;
                        WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                        ViewGroup rootView = wrapper.getRootView();
                        windowManager.addView(rootView, layoutParams2);
                        Rect insets2 = SharedPreferencesStore.getInsets(activity);
                        DisplayLogger.logPair("Inset (top, bottom)", insets2.top, insets2.bottom);
                        DisplayLogger.logPair("Inset (left, right)", insets2.left, insets2.right);
                        // Only banner wrappers get a dismiss touch listener. Width -1
                        // (MATCH_PARENT) uses the plain listener on the dialog view; any other
                        // width uses the window variant, which also gets the layout params, the
                        // window manager and the wrapper.
                        if (wrapper instanceof BannerViewWrapper) {
                            ActionCallback dismissCallback = new ActionCallback(16, wrapper);
                            int intValue = config.windowWidth.intValue();
                            DismissTouchListener touchListener = intValue == -1 ? new DismissTouchListener(wrapper.getDialogView(), dismissCallback) : new WindowDismissTouchListener(wrapper.getDialogView(), dismissCallback, layoutParams2, windowManager, wrapper);
                            wrapper.getDialogView().setOnTouchListener(touchListener);
                        }
                        // This is set only after addView returns, so the check at the top of the
                        // next run sees this wrapper.
                        showMessageTask.display.windowStore.activeWrapper = wrapper;
                    } else {
                        DisplayLogger.log("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                    }
                } else {
                    DisplayLogger.log("Fiam already active. Cannot show new Fiam.");
                }
                // This check runs whether or not the window was added above. With animate set, the
                // root view is made transparent and translated over 1 ms to the point that
                // SlideDirection.getPoint gives for TOP, with a HideViewListener holding the
                // display callbacks.
                if (showMessageTask.wrapper.getConfig().animate) {
                    ErrorHandler errorHandler = showMessageTask.display.errorHandler;
                    ViewGroup rootView2 = showMessageTask.wrapper.getRootView();
                    errorHandler.getClass();
                    SlideDirection direction = SlideDirection.TOP;
                    rootView2.setAlpha(0.0f);
                    Point point = SlideDirection.getPoint(direction, rootView2);
                    rootView2.animate().translationX(point.x).translationY(point.y).setDuration(1L).setListener(new HideViewListener(rootView2, showMessageTask.display.callbacks));
                    return;
                }
                return;
            case 16:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 17:
                // Case 17: does nothing without a result. A non-null value goes to every success
                // listener; otherwise the stored exception goes to every failure listener.
                if (((AnimationLoadTask) this.target).result != null) {
                    AnimationLoadResult loadResult = ((AnimationLoadTask) this.target).result;
                    Object value = loadResult.value;
                    if (value != null) {
                        AnimationLoadTask loadTask = (AnimationLoadTask) this.target;
                        synchronized (loadTask) {
                            // Listeners are called from a copy taken under the task's lock, so a
                            // callback that changes the listener list does not disturb the loop.
                            ArrayList arrayList2 = new ArrayList(loadTask.successListeners);
                            int size = arrayList2.size();
                            int i = 0;
                            while (i < size) {
                                Object obj5 = arrayList2.get(i);
                                i++;
                                ((AnimationLoadListener) obj5).onResult(value);
                            }
                        }
                        return;
                    }
                    AnimationLoadTask loadTask2 = (AnimationLoadTask) this.target;
                    Throwable th2 = loadResult.exception;
                    synchronized (loadTask2) {
                        ArrayList arrayList3 = new ArrayList(loadTask2.failureListeners);
                        // With no failure listener registered, the error is logged at most once.
                        // The message is added to the static loggedWarnings set after the first
                        // log, so later failures with the same message stay silent.
                        if (arrayList3.isEmpty()) {
                            AnimationLogger.instance.getClass();
                            HashSet hashSet = WarningRegistry.loggedWarnings;
                            if (!hashSet.contains("Lottie encountered an error but no failure listener was added:")) {
                                Log.w("LOTTIE", "Lottie encountered an error but no failure listener was added:", th2);
                                hashSet.add("Lottie encountered an error but no failure listener was added:");
                            }
                        } else {
                            int size2 = arrayList3.size();
                            int i2 = 0;
                            while (i2 < size2) {
                                Object obj6 = arrayList3.get(i2);
                                i2++;
                                ((AnimationLoadListener) obj6).onResult(th2);
                            }
                        }
                    }
                    return;
                }
                return;
            case 18:
                // Case 18: on timeout, success is still reported if the device is connected to the
                // scanned network's BSSID (null when there is no scan result); otherwise a
                // TIMEOUT_OCCURRED failure is reported.
                WifiManagerHelper.log("Connection Timed out...");
                ConnectionAttempt connectionAttempt = (ConnectionAttempt) this.target;
                ScanResult scanResult = (ScanResult) connectionAttempt.scanResult;
                if (WifiStates.isConnectedTo((WifiManager) connectionAttempt.wifiManager, scanResult == null ? null : scanResult.BSSID)) {
                    ((DelegatingHandler) connectionAttempt.callback).onConnected();
                } else {
                    ((DelegatingHandler) connectionAttempt.callback).onConnectionFailed(ConnectionFailure.TIMEOUT_OCCURRED);
                }
                ((TaskScheduler) connectionAttempt.scheduler).cancel(this);
                // Either way, this runnable is then passed to the scheduler's cancel.
                return;
            case 19:
                try {
                    // Case 19: only two failures are swallowed, matched by exact message text. One
                    // is the IllegalStateException raised after onSaveInstanceState; the other is
                    // the NullPointerException naming FragmentHostCallback.getHandler() on a null
                    // reference. Any other message is rethrown.
                    androidx.activity.k_2.j((androidx.activity.k_2) this.target);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e2) {
                    if (!TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    return;
                }
            case 20:
                // Case 20: clears the target's b flag and then drains the static queue i until
                // poll returns null.
                synchronized (this) {
                    ((androidx.databinding.d) this.target).b = false;
                }
                while (androidx.databinding.d.i.poll() != null) {
                }
                // If view c is not attached, the shared attach listener is removed and then added,
                // so exactly one copy stays registered, and the run stops there.
                if (!((androidx.databinding.d) this.target).c.isAttachedToWindow()) {
                    View view2 = ((androidx.databinding.d) this.target).c;
                    AttachStateListener attachListener = androidx.databinding.d.j;
                    view2.removeOnAttachStateChangeListener(attachListener);
                    ((androidx.databinding.d) this.target).c.addOnAttachStateChangeListener(attachListener);
                    return;
                }
                androidx.databinding.d binding = (androidx.databinding.d) this.target;
                // When d is already set, z is called instead of resetting the flags.
                if (binding.d) {
                    binding.z();
                    return;
                }
                // The cast means this path only works for ActivityLoginBinding targets. Zero
                // dirtyFlags, read under the binding's lock, ends the run.
                ActivityLoginBinding activityLoginBinding = (ActivityLoginBinding) binding;
                synchronized (activityLoginBinding) {
                    if (activityLoginBinding.dirtyFlags == 0) {
                        return;
                    }
                }
                // d is held true while dirtyFlags are reset to 0, and cleared afterwards.
                binding.d = true;
                synchronized (activityLoginBinding) {
                    activityLoginBinding.dirtyFlags = 0L;
                }
                binding.d = false;
                return;
            case 21:
                // Case 21: passes the fragment's t0 value to onDismiss on its l0 field.
                androidx.fragment.app.n_2 dialogFragment = (androidx.fragment.app.n_2) this.target;
                dialogFragment.l0.onDismiss(dialogFragment.t0);
                return;
            case 22:
                androidx.fragment.app.u_2 fragment = (androidx.fragment.app.u_2) this.target;
                if (fragment.U != null) {
                    fragment.l().getClass();
                    return;
                }
                return;
            case 23:
                ((androidx.fragment.app.L_2) this.target).y(true);
                return;
            case 24:
                // Case 24: hands the target's pending value to j; see dispatchPending.
                dispatchPending();
                return;
            case 25:
                com.bumptech.glide.i_2 imageRequest = (com.bumptech.glide.i_2) this.target;
                imageRequest.o.c(imageRequest);
                return;
            case 26:
                // Case 26: the tooltip is shown only while its anchor view is shown; otherwise an
                // error is logged.
                Tooltip tooltip = (Tooltip) this.target;
                if (tooltip.anchorView.isShown()) {
                    // Gravity 0 (NO_GRAVITY) makes x and y offsets from the window's top-left
                    // corner, so a 200×40 anchor places the popup at (200, 40). Focus moves to the
                    // content view only when focusOnShow is set.
                    tooltip.popupWindow.showAtLocation(tooltip.anchorView, 0, tooltip.anchorView.getWidth(), tooltip.anchorView.getHeight());
                    if (tooltip.focusOnShow) {
                        tooltip.contentView.requestFocus();
                        return;
                    }
                    return;
                }
                Log.e("g", "Tooltip cannot be shown, root view is invalid or has been closed.");
                return;
            case 27:
                // Case 27: inside a trace scope, 2 is added to the pending count and drain is
                // called, unless the counter is closed. Any Throwable, whether from begin, the
                // counter work or the trace handling, goes to onFailure instead of leaving run().
                GuardedJob guardedJob = (GuardedJob) this.target;
                try {
                    TraceScope.begin();
                    TraceContext traceContext;
                    try {
                        traceContext = TraceScope.current;
                        traceContext.getClass();
                        PendingCounter pendingCounter = guardedJob.counter;
                        if (!pendingCounter.isClosed()) {
                            pendingCounter.pendingCount += 2;
                            pendingCounter.drain();
                        }
                    } catch (Throwable th3) {
                        // If reading the trace context fails while an error is already
                        // propagating, that second failure is attached as suppressed, so the first
                        // error is the one passed to onFailure.
                        try {
                            TraceScope.current.getClass();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                    traceContext.getClass();
                } catch (Throwable th6) {
                    guardedJob.onFailure(th6);
                }
                return;
            case 28:
                ((ReleaseTask) this.target).owner.release();
                return;
            // Any kind outside 0 to 28 runs here, so the target must be a DeferredTask.
            default:
                ((DeferredTask) this.target).action.invoke();
                return;
        }
    }
}
