/*
 * Packs many unrelated deferred jobs into one Runnable. The constructors store an integer kind and
 * two untyped operands, target and argument. run() switches on kind and casts the two operands to
 * the types that branch expects, so each kind must be paired with operands of matching types or
 * the casts throw ClassCastException. The branches cover Google Play services connection and
 * sign-in callbacks, work execution and foreground updates, barcode and Wi-Fi screens, a dashboard
 * carousel, a socket poll, loader completion and, in the default branch, measurement startup.
 * Instances share no state: each branch acts only on the objects passed in.
 */
package app.dispatch;

import D2.K_2;
import D2.u_2;
import D2.w_2;
import D2.y_2;

import G2.A_2;

import K0.t_2;

import U0.s_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.wifi.ScanResult;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import library.version.TaggedWrapper;
import app.wificonfig.listeners.WifiResultCallback;
import app.network.ApiRepository;
import app.network.ApiResponseCallback;
import app.ui2.DashboardFragment;
import app.viewmodel.WifiViewModel;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.I;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.ScannerActivity;
import com.mitalio.connect.activity.SingUp.CreateAccountActivity;
import com.mitalio.connect.activity.SingUp.SingUpUserType;
import com.mitalio.connect.activity.WifiConfigurationActivity;
import com.mitalio.connect.activity.wificonfig.WifiConnectActivity;
import com.mitalio.connect.model.request.UpdateSSIDRequest;
import com.mitalio.connect.model.response.ExploreItemData;

import j3.A0_2;
import j3.B0_2;
import j3.D0_2;
import j3.E1;
import j3.F0_2;
import j3.H_2;
import j3.J0_2;
import j3.K0_2;
import j3.N_2;
import j3.O_2;
import j3.P_2;
import j3.X0_2;
import j3.Y_2;
import j3.Z_2;
import j3.a0_2;
import j3.b0_2;
import j3.g0_2;
import j3.h1_2;
import j3.j0_2;
import j3.m0_2;
import j3.o1_2;
import j3.v0_2;
import j3.v_2;
import j3.x0_2;
import j3.y0_2;
import j3.y1_2;

import java.lang.ref.WeakReference;
import java.net.Socket;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import m7.M_2;
import m7.W_2;

/**
 * Runnable whose work is selected by {@code kind}; {@code target} and {@code argument} carry its inputs.
 */
public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases; any other value falls to
     * the default branch, which expects target to be a j0_2 and argument a D0_2. toString() also
     * reads it and treats 25 specially.
     */
    public final int kind;
    /**
     * First operand, cast in run() to whatever the chosen kind needs. For example it is a Runnable
     * for kind 21, a WeakReference for kind 24 and the service for the default branch.
     */
    public final Object target;
    /**
     * Second operand, cast per kind. It is a SparseArray for kind 6, a String for kinds 10, 14, 16
     * and 19, a Handler for kind 23 and the consumer, not the value, for kind 12.
     */
    public final Object argument;

    /**
     * The boolean flag is not stored, so an instance built here behaves exactly like one from the
     * three-argument general constructor with the same kind and operands.
     */
    public RunnableTask(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Sets the same three fields as the four-argument constructor; only the parameter order
     * differs, with argument first.
     */
    public RunnableTask(Object argument, int kind, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes kind at 28, the install-referrer query. The third parameter is not stored, so only
     * target and argument reach fetchInstallReferrer().
     */
    public RunnableTask(b0_2 target, I argument, b0_2 other) {
        this.kind = 28;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Kind 5: reacts to the failed connection result in argument. It tries four options in order:
     * launch the result's PendingIntent through GoogleApiActivity, show whatever q offers for the
     * code, show an updating dialog for code 18, or forward the failure to s.h. The first option
     * that applies returns.
     */
    private final void resolveConnectionFailure() {
        int flags = 2;
        // The whole method is skipped while the callback's n flag is false, so a result that
        // arrives after that flag is cleared has no effect.
        if (!((D2.q_2) this.target).n) {
            return;
        }
        B2.b_2 connectionResult = ((K_2) this.argument).b;
        boolean hasResolution = true;
        // A result counts as resolvable only when its code n is nonzero and it carries a
        // PendingIntent in o. A code of 0 is never resolvable, even if an intent is present.
        if (connectionResult.n == 0 || connectionResult.o == null) {
            hasResolution = false;
        }
        if (hasResolution) {
            LifecycleCallback lifecycleCallback = (D2.q_2) this.target;
            Object fragment = lifecycleCallback.m;
            Activity activity = lifecycleCallback.a();
            PendingIntent pendingIntent = connectionResult.o;
            A_2.j(pendingIntent);
            int clientId = ((K_2) this.argument).a;
            int ignored = GoogleApiActivity.n;
            // The launched activity receives three extras: the PendingIntent, the failing client
            // id taken from argument, and notify_manager set to false. The launch goes through the
            // object in m with request code 1.
            Intent intent = new Intent(activity, GoogleApiActivity.class);
            intent.putExtra("pending_intent", pendingIntent);
            intent.putExtra("failing_client_id", clientId);
            intent.putExtra("notify_manager", false);
            ((D2.i_2) fragment).startActivityForResult(intent, 1);
            return;
        }
        D2.q_2 callback = (D2.q_2) this.target;
        // A non-null value from q.a for this code means q.g is called next with the same activity,
        // m and code. Both calls must agree on whether the code has a dialog.
        if (callback.q.a(connectionResult.n, callback.a(), null) != null) {
            D2.q_2 errorCallback = (D2.q_2) this.target;
            Activity activity = errorCallback.a();
            Object fragment = errorCallback.m;
            errorCallback.q.g(activity, (D2.i_2) fragment, connectionResult.n, errorCallback);
            return;
        }
        // Code 18 gets its own path. An indeterminate progress dialog is shown, and a
        // PACKAGE_ADDED receiver is registered that wraps an a6.c_2 callback holding this task and
        // that dialog.
        if (connectionResult.n == 18) {
            D2.q_2 updatingCallback = (D2.q_2) this.target;
            B2.e_2 availability = updatingCallback.q;
            Activity activity = updatingCallback.a();
            availability.getClass();
            ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(View.VISIBLE);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(progressBar);
            // The dialog text comes from G2.q_2.c for code 18. The positive button has an empty
            // label and no listener, so the progress bar and message are the main content.
            builder.setMessage(G2.q_2.c(activity, 18));
            builder.setPositiveButton("", null);
            AlertDialog create = builder.create();
            B2.e_2.e(activity, create, "GooglePlayServicesUpdatingDialog", updatingCallback);
            D2.q_2 receiverCallback = (D2.q_2) this.target;
            Context applicationContext = receiverCallback.a().getApplicationContext();
            a6.c_2 onPackageAdded = new a6.c_2(2, this, create, false);
            receiverCallback.q.getClass();
            // The package data scheme on the filter lets the receiver match PACKAGE_ADDED
            // broadcasts for any package.
            IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
            intentFilter.addDataScheme("package");
            y_2 receiver = new y_2(onPackageAdded);
            // On API 33 and above, registerReceiver is called with the flags value 2. Earlier
            // releases use the overload without flags.
            if (Build.VERSION.SDK_INT >= 33) {
                if (Build.VERSION.SDK_INT < 33) {
                    flags = 0;
                }
                applicationContext.registerReceiver(receiver, intentFilter, flags);
            } else {
                applicationContext.registerReceiver(receiver, intentFilter);
            }
            // The context is stored on the receiver only after registration. The teardown below
            // checks this field to know whether there is still something to unregister.
            receiver.a = applicationContext;
            // If B2.i_2.c returns false for the application context, the wait is dropped at once.
            // o is cleared, message 3 is sent to the handler, the dialog is dismissed if showing,
            // and the receiver is unregistered.
            if (!B2.i_2.c(applicationContext)) {
                D2.q_2 resetCallback = (D2.q_2) this.target;
                resetCallback.o.set(null);
                Handler handler = resetCallback.s.n;
                handler.sendMessage(handler.obtainMessage(3));
                if (create.isShowing()) {
                    create.dismiss();
                }
                // The null check on a and its reset to null happen under the receiver's lock.
                // Repeating this block therefore skips unregisterReceiver once a has been cleared.
                synchronized (receiver) {
                    Context context = receiver.a;
                    if (context != null) {
                        context.unregisterReceiver(receiver);
                    }
                    receiver.a = null;
                }
            }
            return;
        }
        // Any other code clears o and forwards the result together with the client id from
        // argument to s.h.
        D2.q_2 failedCallback = (D2.q_2) this.target;
        int clientId = ((K_2) this.argument).a;
        failedCallback.o.set(null);
        failedCallback.s.h(connectionResult, clientId);
    }

    /**
     * Kind 6: reads the n string of the first detected barcode. Depending on its length and the
     * activity's isQrCodeScanner flag, it either finishes ScannerActivity with RESULT_OK and the
     * value under the extra barcodedata, or shows a toast and keeps scanning. An empty SparseArray
     * makes valueAt(0) throw.
     */
    private final void handleBarcode() {
        // A 14-character value is accepted at once, but only in QR mode. For example, a
        // 14-character code with isQrCodeScanner true finishes the activity.
        if (((r3.m_2) ((SparseArray) this.argument).valueAt(0)).n.length() == 14 && ((ScannerActivity) ((T0.l_2) this.target).n).isQrCodeScanner) {
            ((ScannerActivity) ((T0.l_2) this.target).n).handler.removeCallbacks(null);
            ((ScannerActivity) ((T0.l_2) this.target).n).barcodeData = ((r3.m_2) ((SparseArray) this.argument).valueAt(0)).n;
            ((ScannerActivity) ((T0.l_2) this.target).n).cameraSource.e();
            ((ScannerActivity) ((T0.l_2) this.target).n).scanLine.setVisibility(View.GONE);
            ((ScannerActivity) ((T0.l_2) this.target).n).scanLine.clearAnimation();
            ((ScannerActivity) ((T0.l_2) this.target).n).setResult(-1, new Intent().putExtra("barcodedata", ((ScannerActivity) ((T0.l_2) this.target).n).barcodeData));
            ((ScannerActivity) ((T0.l_2) this.target).n).finish();
            return;
        }
        ((ScannerActivity) ((T0.l_2) this.target).n).barcodeData = ((r3.m_2) ((SparseArray) this.argument).valueAt(0)).n;
        // Outside QR mode, values of 20 or 13 characters pass. Any other length fails, and so does
        // any value that reaches here in QR mode, since it was not 14 long. For example, a
        // 13-character code passes when isQrCodeScanner is false but is rejected when it is true.
        // barcodeData already holds the value even when it is rejected.
        if (((ScannerActivity) ((T0.l_2) this.target).n).barcodeData.length() != 20 && ((ScannerActivity) ((T0.l_2) this.target).n).barcodeData.length() != 13 || ((ScannerActivity) ((T0.l_2) this.target).n).isQrCodeScanner) {
            Toast.makeText((ScannerActivity) ((T0.l_2) this.target).n, "Invalid QR Code", Toast.LENGTH_SHORT).show();
            return;
        }
        ((ScannerActivity) ((T0.l_2) this.target).n).handler.removeCallbacks(null);
        // The accepted value is written to the debug log under BarCodeDataWifi. The scanner is
        // then stopped the same way as on the QR path before the result is returned.
        Log.d("BarCodeDataWifi", ((ScannerActivity) ((T0.l_2) this.target).n).barcodeData);
        ((ScannerActivity) ((T0.l_2) this.target).n).cameraSource.e();
        ((ScannerActivity) ((T0.l_2) this.target).n).scanLine.setVisibility(View.GONE);
        ((ScannerActivity) ((T0.l_2) this.target).n).scanLine.clearAnimation();
        ((ScannerActivity) ((T0.l_2) this.target).n).setResult(-1, new Intent().putExtra("barcodedata", ((ScannerActivity) ((T0.l_2) this.target).n).barcodeData));
        ((ScannerActivity) ((T0.l_2) this.target).n).finish();
    }

    /**
     * Kind 9: always completes the future in argument exceptionally, because the try body throws
     * unconditionally. If target is null, getClass() throws NullPointerException first, and the
     * catch forwards that to k in the same way.
     */
    private final void failExpeditedWork() {
        try {
            ((Worker) this.target).getClass();
            throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`");
        } catch (Throwable th) {
            ((V0.k_2) this.argument).k(th);
        }
    }

    /**
     * Kind 11: hands the Typeface in target to the callback stored in the argument's n field. When
     * that callback is null, the typeface is dropped silently.
     */
    private final void deliverTypeface() {
        E.b_2 fontCallback = (E.b_2) ((T0.l_2) this.argument).n;
        if (fontCallback != null) {
            fontCallback.h((Typeface) this.target);
        }
    }

    /**
     * Kind 13: returns at once when the m field of the runner's B is a V0.a_2. Otherwise it waits
     * for the argument future, logs, and passes the value of p.d() to B.l. Any failure, including
     * one from get(), goes to B.k instead of being thrown.
     */
    private final void startWork() {
        if (((L0.r_2) this.target).B.m instanceof V0.a_2) {
            return;
        }
        try {
            ((V0.k_2) this.argument).get();
            t_2.d().a(L0.r_2.D, "Starting work for " + ((L0.r_2) this.target).o.c);
            L0.r_2 workRunner = (L0.r_2) this.target;
            workRunner.B.l(workRunner.p.d());
        } catch (Throwable th) {
            ((L0.r_2) this.target).B.k(th);
        }
    }

    /**
     * Kind 14: reads the outcome from the runner's B future. A non-null result is stored in r. A
     * null result is logged as a failure and leaves r untouched. Cancellation and exceptions are
     * only logged, using the description string in argument.
     */
    private final void collectWorkResult() {
        String workDescription = (String) this.argument;
        L0.r_2 workRunner = (L0.r_2) this.target;
        try {
            K0.r_2 result = (K0.r_2) workRunner.B.get();
            if (result == null) {
                t_2.d().b(L0.r_2.D, workRunner.o.c + " returned a null result. Treating it as a failure.");
            } else {
                t_2.d().a(L0.r_2.D, workRunner.o.c + " returned a " + result + ".");
                workRunner.r = result;
            }
        } catch (CancellationException e) {
            t_2 logger = t_2.d();
            String tag = L0.r_2.D;
            String message = workDescription + " was cancelled";
            // The cancellation is logged only when the logger's level a is 4 or lower, which is
            // Log.INFO or more verbose; at higher levels it is silent.
            if (logger.a <= 4) {
                Log.i(tag, message, e);
            }
        } catch (InterruptedException | ExecutionException e2) {
            t_2.d().c(L0.r_2.D, workDescription + " failed because it threw an exception/error", e2);
        } finally {
            // b() on the runner runs on every path, including null results, cancellation and
            // exceptions, because it sits in finally.
            workRunner.b();
        }
    }

    /**
     * Kind 15: logs the a value of the T0.o_2 spec in argument and passes that spec to e on the
     * target's a field.
     */
    private final void scheduleWork() {
        t_2.d().a(M0.a_2.e, "Scheduling work " + ((T0.o_2) this.argument).a);
        ((M0.a_2) this.target).a.e((T0.o_2) this.argument);
    }

    /**
     * Kind 16: shows the loading overlay, then builds an UpdateSSIDRequest from the stored plant
     * id and the SSID string in argument. It sends the request with the stored user id and
     * Authorization value, and registers WifiResultCallback on the returned liveData with the
     * activity.
     */
    private final void updateSsid() {
        ((WifiConnectActivity) this.target).loadingOverlay.setVisibility(View.VISIBLE);
        UpdateSSIDRequest updateSSIDRequest = new UpdateSSIDRequest();
        LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", 0);
        // Values come from the activity's default shared preferences. A missing id, userid or
        // Authorization entry becomes an empty string rather than null.
        updateSSIDRequest.setPlantId(PreferenceManager.getDefaultSharedPreferences((WifiConnectActivity) this.target).getString("id", ""));
        updateSSIDRequest.setssId((String) this.argument);
        WifiViewModel wifiViewModel = ((WifiConnectActivity) this.target).wifiViewModel;
        LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", 0);
        String string = PreferenceManager.getDefaultSharedPreferences((WifiConnectActivity) this.target).getString("userid", "");
        LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", 0);
        String authorization = PreferenceManager.getDefaultSharedPreferences((WifiConnectActivity) this.target).getString("Authorization", "");
        ApiRepository repository = wifiViewModel.repository;
        repository.getClass();
        androidx.lifecycle.A_2 liveData = new androidx.lifecycle.A_2();
        // enqueue makes the call asynchronous. The liveData handed to ApiResponseCallback2 with
        // code 13 is the same instance observed on the next line.
        repository.apiService.updateSsid(updateSSIDRequest, string, authorization).enqueue(new app.network.ApiResponseCallback2(liveData, 13));
        liveData.d((WifiConnectActivity) this.target, new WifiResultCallback((WifiConnectActivity) this.target, 1));
    }

    /**
     * Kind 17: takes the SSID of the ScanResult in argument and passes it to sendWifiCredentials
     * on the WifiConnectActivity target.
     */
    private final void sendSelectedNetwork() {
        String str = ((ScanResult) this.argument).SSID;
        common.ActivityLogger activityLogger = WifiConnectActivity.LOG_GATE;
        ((WifiConnectActivity) this.target).sendWifiCredentials(str);
    }

    /**
     * Kind 18: logs the a6.a_2 error and asks Z5.c_2.b about the holder's extra string. When that
     * returns true, it tries a disconnect. The activity's views are reset and a toast is shown in
     * every case.
     */
    private final void handleConnectionError() {
        a6.a_2 error = (a6.a_2) this.argument;
        Log.d("ConnectionError", error.toString());
        app.work.PlantServiceHolder connectToWifiNetwork = (app.work.PlantServiceHolder) this.target;
        WifiConnectActivity requestingActivity = (WifiConnectActivity) connectToWifiNetwork.host;
        common.ActivityLogger activityLogger = WifiConnectActivity.LOG_GATE;
        requestingActivity.getClass();
        boolean connected = new Z5.c_2(requestingActivity).b((String) connectToWifiNetwork.extra);
        WifiConnectActivity activity = (WifiConnectActivity) connectToWifiNetwork.host;
        if (connected) {
            Log.d("IsConnected", "true");
            Z5.c_2 wifiManagerHelper = new Z5.c_2(activity);
            // The disconnect calls on a6.c_2.t() run only when the helper's b and a fields are
            // both non-null. If either is null, the code only logs disconnect fail.
            if (wifiManagerHelper.b == null) {
                b6.a_2 wifiErrorType = b6.a_2.COULD_NOT_GET_WIFI_MANAGER;
                Log.d("IsConnected", "disconnect fail");
            } else if (wifiManagerHelper.a == null) {
                b6.a_2 wifiErrorType2 = b6.a_2.COULD_NOT_GET_WIFI_MANAGER;
                Log.d("IsConnected", "disconnect fail");
            } else {
                a6.c_2.t().B();
                a6.c_2.t().b();
                Log.d("IsConnected", "disconnect successfull");
            }
        } else {
            Log.d("IsConnected", "false");
        }

        // The reset runs whether or not a disconnect happened. dataLoggerConnected becomes false,
        // the overlay and list are hidden, and fixed backgrounds, colours and the connect prompt
        // text are applied.
        activity.dataLoggerConnected = false;
        activity.loadingOverlay.setVisibility(View.GONE);
        activity.dataLoggerList.setVisibility(View.GONE);
        activity.btnRefresh.setBackgroundResource(2131230981);
        activity.titleText.setTextColor(activity.getColor(R.color.grey_white2));
        activity.step1Container.setBackgroundResource(2131231351);
        activity.dividerView.setBackgroundResource(2131230977);
        activity.statusText.setTextColor(activity.getColor(R.color.black_white));
        activity.statusText.setText("Connect to Luminous datalogger");
        // The toast text is the error's toString() followed by " Please Try Again ".
        Toast.makeText(activity, error + " Please Try Again ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Kind 19: looks up the runner for the id string in argument. When its spec's b() is true, the
     * spec and a job from P0.l_2.a are recorded in the target's r and s maps, both keyed by
     * y5.q_2.i(spec).
     */
    private final void trackConstrainedWork() {
        T0.o_2 workSpec;
        L0.g processor = ((S0.a_2) this.target).m.g;
        String str = (String) this.argument;
        // Only the lookup and the read of the runner's o spec happen under processor.k; the spec
        // is used after the lock is released.
        synchronized (processor.k) {
            L0.r_2 workRunner = processor.c(str);
            workSpec = workRunner != null ? workRunner.o : null;
        }
        // Unknown ids and specs whose b() is false are skipped, leaving both maps unchanged.
        if (workSpec == null || !workSpec.b()) {
            return;
        }
        // Both map writes share one hold of the target's o lock, so r and s gain their entries for
        // the same key together.
        synchronized (((S0.a_2) this.target).o) {
            ((S0.a_2) this.target).r.put(y5.q_2.i(workSpec), workSpec);
            S0.a_2 foregroundDispatcher = (S0.a_2) this.target;
            W_2 job = P0.l_2.a(foregroundDispatcher.t, workSpec, (M_2) foregroundDispatcher.n.n, foregroundDispatcher);
            ((S0.a_2) this.target).s.put(y5.q_2.i(workSpec), job);
        }
    }

    /**
     * Kind 20: shows the explore item at scrollPosition in the header, footer and body texts,
     * moves the pager, then advances scrollPosition. When scrollPosition equals the size of the
     * list in argument, it wraps to 0 first. With 3 items, the shown positions run 0, 1, 2, then 0
     * again.
     */
    private final void showNextExploreItem() {
        if (((DashboardFragment) this.target).scrollPosition == ((List) this.argument).size()) {
            ((DashboardFragment) this.target).scrollPosition = 0;
        }
        // The index into the fragment's items is bounded by the size of the argument list, so the
        // two lists are expected to have the same length.
        ExploreItemData exploreItemData = ((ExploreItemData) ((DashboardFragment) this.target).items.get(((DashboardFragment) this.target).scrollPosition));
        ((DashboardFragment) this.target).headerText.setText(exploreItemData.getTitle());
        ((DashboardFragment) this.target).footerText.setText(exploreItemData.getCategory());
        try {
            // The content date is parsed with the fragment's dateFormat and shown with pattern
            // EEE, dd MMM: weekday, two-digit day and month abbreviation. A ParseException is
            // rethrown as RuntimeException, so a malformed date aborts this run.
            Date parse = ((DashboardFragment) this.target).dateFormat.parse(exploreItemData.getContentDate());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM");
            String format = simpleDateFormat.format(parse);
            ((DashboardFragment) this.target).bodyText.setText(format);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        ViewPager viewPager = ((DashboardFragment) this.target).viewPager;
        // page receives the value before the increment. The pager therefore moves to the item just
        // shown, while scrollPosition already points at the next one. For example, from 1 the
        // pager shows page 1 and scrollPosition becomes 2.
        int page = ((DashboardFragment) this.target).scrollPosition++;
        viewPager.setCurrentItem(page, true);
    }

    /**
     * Kind 21: runs the Runnable in target. It then calls a() on the U0.m_2 argument under its n
     * lock, inside finally, so a() runs even when run() throws.
     */
    private final void runAndRelease() {
        try {
            ((Runnable) this.target).run();
        } finally {
            synchronized (((U0.m_2) this.argument).n) {
                ((U0.m_2) this.argument).a();
            }
        }
    }

    /**
     * Kind 22: skipped when the m field of the target's m future is a V0.a_2. Otherwise it waits
     * for the foreground info from the argument future and, when it is non-null, queues a U0.r_2
     * through foregroundUpdater.a.d and passes the new future to m.l.
     */
    private final void updateForegroundInfo() {
        if (((U0.q_2) this.target).m.m instanceof V0.a_2) {
            return;
        }
        try {
            K0.j_2 foregroundInfo = (K0.j_2) ((V0.k_2) this.argument).get();
            if (foregroundInfo != null) {
                t_2.d().a(U0.q_2.s, "Updating notification for " + ((U0.q_2) this.target).o.c);
                U0.q_2 foregroundRunnable = (U0.q_2) this.target;
                V0.k_2 future = foregroundRunnable.m;
                s_2 foregroundUpdater = foregroundRunnable.q;
                Context context = foregroundRunnable.n;
                UUID id = foregroundRunnable.p.n.a;
                foregroundUpdater.getClass();
                V0.k_2 updateFuture = new V0.k_2();
                foregroundUpdater.a.d(new U0.r_2(foregroundUpdater, updateFuture, id, foregroundInfo, context, 0));
                future.l(updateFuture);
                return;
            }
            // A null info ends in IllegalStateException. The catch below stores it in m through k,
            // as it does for any failure from get() or the update setup.
            throw new IllegalStateException("Worker was marked important (" + ((U0.q_2) this.target).o.c + ") but did not provide ForegroundInfo");
        } catch (Throwable th) {
            ((U0.q_2) this.target).m.k(th);
        }
    }

    /**
     * Kind 23: polls the target's socket by reposting itself on the Handler in argument every 3000
     * ms. It stops when the socket is null or not connected, or when scanCount reaches 5. Starting
     * at 0 with a live socket, five runs each increment and repost, and the sixth sees 5 and
     * stops, after about 15 seconds of reposts.
     */
    private final void checkSocket() {
        app.slider.WifiDongleManager socketClient = (app.slider.WifiDongleManager) this.target;
        Socket socket = socketClient.socket;
        if (socket == null || !socket.isConnected() || socketClient.scanCount == 5) {
            Log.d("t", "Socket Disconnected");
            return;
        }
        socketClient.scanCount++;
        ((Handler) this.argument).postDelayed(this, 3000L);
    }

    /**
     * Kind 24: both operands are WeakReferences. The callback's a() runs first and then the
     * Runnable, each only if its referent is still present. Both are dereferenced before either
     * runs, so neither can be collected in between.
     */
    private final void runWeakCallbacks() {
        Runnable runnable = (Runnable) ((WeakReference) this.argument).get();
        Z5.b_2 callback = (Z5.b_2) ((WeakReference) this.target).get();
        if (callback != null) {
            callback.a();
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Kind 25: checks the outcome of the future in argument through T0.f_2.g. The cause of an
     * ExecutionException, or a RuntimeException or Error, goes to the registration's w and ends
     * the method. On success, the manager in o is updated according to the v_2.M0 flag, and T()
     * runs in both branches.
     */
    private final void registerTriggerResult() {
        T0.e_2 registration = (T0.e_2) this.target;
        i4.n_2 future = (i4.n_2) this.argument;
        if (future instanceof j4.a_2) {
            j4.a_2 failureAccess = (j4.a_2) future;
        }
        try {
            T0.f_2.g(future);
        } catch (ExecutionException e8) {
            registration.w(e8.getCause());
            return;
        } catch (RuntimeException | Error e9) {
            registration.w(e9);
            return;
        }
        F0_2 consentManager = (F0_2) registration.o;
        consentManager.t();
        boolean enabled = ((j0_2) consentManager.n).s.E(null, v_2.M0);
        o1_2 trigger = (o1_2) registration.n;
        String uri = trigger.m;
        if (enabled) {
            // This is a read-modify-write: the stored SparseArray from C() gets the trigger's
            // timestamp under its o key and is written back with x. Entries for other keys are
            // kept, and an existing entry for the same key is overwritten.
            SparseArray registered = consentManager.r().C();
            Long timestamp = trigger.n;
            registered.put(trigger.o, timestamp);
            consentManager.r().x(registered);
            consentManager.v = false;
            consentManager.w = 1;
            consentManager.b().z.b("Successfully registered trigger URI", uri);
            consentManager.T();
        } else {
            consentManager.v = false;
            consentManager.T();
            consentManager.b().z.b("registerTriggerAsync ran. uri", uri);
        }
    }

    /**
     * Kind 26: finishes the loader task in target with the result in argument. When the task's o
     * flag is true, the result is never delivered; if the task is the loader's h task, h is
     * cleared and b() is called. The task's state is set to FINISHED on every path.
     */
    private final void finishLoaderTask() {
        j0.a_2 task = (j0.a_2) this.target;
        Object obj = this.argument;
        if (task.o.get()) {
            y2.d loader = task.q;
            if (loader.h == task) {
                SystemClock.uptimeMillis();
                loader.h = null;
                loader.b();
            }
        } else {
            y2.d loader = task.q;
            // When o is false, a task that is not the current g is handled like a flagged one. The
            // current g task delivers its result only while the loader's c flag is false.
            if (loader.g != task) {
                if (loader.h == task) {
                    SystemClock.uptimeMillis();
                    loader.h = null;
                    loader.b();
                }
            } else if (!loader.c) {
                SystemClock.uptimeMillis();
                loader.g = null;
                androidx.lifecycle.A_2 liveData = loader.a;
                if (liveData != null) {
                    // j is called on the main looper and h on any other thread, so the calling
                    // thread decides which path delivers the value to the liveData.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        liveData.j(obj);
                    } else {
                        liveData.h(obj);
                    }
                }
            }
        }
        task.n = j0.c_2.FINISHED;
    }

    /**
     * Kind 27: calls c() on the v0_2 argument. If u4.b_2.f() is true, it reposts this same task
     * through d().C and stops. Otherwise it reads and zeroes the target's c time and calls the
     * target's c() only if that time was nonzero, so a second run without a new schedule does
     * nothing.
     */
    private final void runScheduledTask() {
        ((v0_2) this.argument).c();
        if (u4.b_2.f()) {
            ((v0_2) this.argument).d().C(this);
            return;
        }
        long scheduledTime = ((j3.m_2) this.target).c;
        ((j3.m_2) this.target).c = 0L;
        if (scheduledTime != 0) {
            ((j3.m_2) this.target).c();
        }
    }

    private final void fetchInstallReferrer() {
        String str;
        b0_2 referrerConnection = (b0_2) this.target;
        a0_2 referrerClient = referrerConnection.b;
        j0_2 service = referrerClient.b;
        g0_2 scheduler = service.v;
        j0_2.h(scheduler);
        scheduler.t();
        I referrerService = (I) this.argument;
        N_2 log = service.u;
        Bundle bundle = new Bundle();
        bundle.putString("package_name", referrerConnection.a);
        try {
            Parcel request = ((com.google.android.gms.internal.measurement.K_2) referrerService).D();
            F_2.c(request, bundle);
            Parcel reply = ((com.google.android.gms.internal.measurement.K_2) referrerService).I(request, 1);
            // The Bundle is read from reply before recycle(), because a recycled Parcel must not
            // be read.
            Bundle response = (Bundle) F_2.a(reply, Bundle.CREATOR);
            reply.recycle();
            if (response == null) {
                j0_2.h(log);
                log.s.a("Install Referrer Service returned a null response");
            }
        } catch (Exception e8) {
            j0_2.h(log);
            str = e8.getMessage();
            log.s.b("Exception occurred while retrieving the Install Referrer", str);
        }
        g0_2 scheduler2 = referrerClient.b.v;
        j0_2.h(scheduler2);
        scheduler2.t();
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Dispatches on kind. Each case casts target and argument to the types it needs, so a
     * mismatched pairing fails with ClassCastException. Longer jobs live in the private methods
     * above; shorter ones run inline.
     */
    @Override
    public final void run() {
        switch (kind) {
            // Kind 0: binds the service connection in argument under its lock. A null IBinder
            // fails the connection with a message. Otherwise a T0.c_2 wraps the binder; if
            // building it throws RemoteException, the connection fails before its state a is
            // changed.
            case 0: {
                o_2 connection = (o_2) this.argument;
                IBinder iBinder = (IBinder) this.target;
                synchronized (connection) {
                    if (iBinder == null) {
                        connection.a("Null service connection");
                    } else {
                        try {
                            connection.c = new T0.c_2(iBinder);
                        } catch (RemoteException e8) {
                            connection.a(e8.getMessage());
                            return;
                        }
                        // State a becomes 2 only after the wrapper is built. The follow-up m_2
                        // task is handed to the connection's executor, so it runs on that
                        // executor's thread rather than inside this lock.
                        connection.a = 2;
                        ((ScheduledExecutorService) connection.f.c).execute(new m_2(connection, 0));
                    }
                }
                return;
            }
            // Kind 1: timeout for the request in target. If its id is still in the pending map e,
            // the entry is removed, failed with Timed out waiting for response, and c() is called
            // on the connection. A request already answered is no longer in e, so nothing happens.
            case 1: {
                o_2 connection = (o_2) this.argument;
                int requestId = ((p_2) this.target).a;
                synchronized (connection) {
                    p_2 request = (p_2) connection.e.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        connection.e.remove(requestId);
                        request.b(new q_2("Timed out waiting for response", null));
                        connection.c();
                    }
                }
                return;
            }
            // Kind 2: applies a connection result to the client registered under key d in the
            // manager's j map; with no registered client, nothing happens. Code 0 sets b and calls
            // l with the saved accessor and scopes when k() is true, or with null and f() when it
            // is false. A SecurityException there is reported as code 10. Any nonzero code is
            // forwarded through apiClient.l.
            case 2: {
                w_2 callbacks = (w_2) this.target;
                u_2 apiClient = (u_2) ((D2.g) callbacks.g).j.get((D2.b_2) callbacks.d);
                if (apiClient != null) {
                    B2.b_2 connectionResult = (B2.b_2) this.argument;
                    if (connectionResult.n == 0) {
                        callbacks.b = true;
                        C2.c_2 client = (C2.c_2) callbacks.c;
                        if (client.k()) {
                            if (callbacks.b) {
                                G2.k_2 accountAccessor = (G2.k_2) callbacks.e;
                                if (accountAccessor != null) {
                                    client.l(accountAccessor, (Set) callbacks.f);
                                }
                            }
                        } else {
                            try {
                                client.l(null, client.f());
                            } catch (SecurityException e9) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e9);
                                client.j("Failed to get service from broker.");
                                apiClient.l(new B2.b_2(10), null);
                            }
                        }
                    } else {
                        apiClient.l(connectionResult, null);
                    }
                }
                return;
            }
            // Kind 3: passes the D5.f_2 in the holder's b field to the listener's p. A null value
            // is skipped.
            case 3: {
                D2.l_2 holder = (D2.l_2) this.argument;
                D2.k_2 listener = (D2.k_2) this.target;
                D5.f_2 value = (D5.f_2) holder.b;
                if (value != null) {
                    listener.p(value);
                }
                return;
            }
            // Kind 4: processes a sign-in response. A nonzero code in n goes straight to i.g. With
            // code 0, the nested result o must also be 0, or it is logged with Log.wtf and
            // reported instead. h.i() runs on every path.
            case 4: {
                n3.f_2 signInResponse = (n3.f_2) this.argument;
                B2.b_2 connectionResult = signInResponse.n;
                D2.F_2 coordinator = (D2.F_2) this.target;
                if (connectionResult.n == 0) {
                    G2.t_2 resolveResponse = signInResponse.o;
                    A_2.j(resolveResponse);
                    B2.b_2 resolveResult = resolveResponse.o;
                    if (resolveResult.n != 0) {
                        String valueOf = String.valueOf(resolveResult);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + valueOf, new Exception());
                        coordinator.i.g(resolveResult);
                        coordinator.h.i();
                        return;
                    }
                    w_2 accountCallbacks = coordinator.i;
                    IBinder accountBinder = resolveResponse.n;
                    G2.k_2 accountAccessor;
                    if (accountBinder == null) {
                        accountAccessor = null;
                    } else {
                        int ignored = G2.a_2.c;
                        // queryLocalInterface returns the local object when the binder belongs to
                        // this process. Otherwise a G2.N_2 proxy is built for the same descriptor,
                        // so an accessor is available in both cases.
                        IInterface queryLocalInterface = accountBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof G2.k_2) {
                            accountAccessor = (G2.k_2) queryLocalInterface;
                        } else {
                            accountAccessor = new G2.N_2(accountBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }
                    }
                    accountCallbacks.getClass();
                    Set scopes;
                    // An accessor and non-null coordinator scopes are both required. If either is
                    // missing, the response is logged and reported as code 4.
                    if (accountAccessor != null && (scopes = coordinator.f) != null) {
                        // The accessor and scopes are stored even while b is false. Kind 2 reads
                        // them from e and f once the connection succeeds.
                        accountCallbacks.e = accountAccessor;
                        accountCallbacks.f = scopes;
                        if (accountCallbacks.b) {
                            ((C2.c_2) accountCallbacks.c).l(accountAccessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        accountCallbacks.g(new B2.b_2(4));
                    }
                } else {
                    coordinator.i.g(connectionResult);
                }
                coordinator.h.i();
                return;
            }
            case 5:
                resolveConnectionFailure();
                return;
            case 6:
                handleBarcode();
                return;
            // Kind 7: resets the WifiConfigurationActivity held as the wrapper's owner.
            // isConnectedToHotspot becomes false, the overlay and saved networks list are hidden,
            // fixed backgrounds and colours are applied and the connect prompt is shown. A toast
            // with the a6.a_2 error text follows.
            case 7: {
                TaggedWrapper taggedWrapper = (TaggedWrapper) this.target;
                ((WifiConfigurationActivity) taggedWrapper.owner).isConnectedToHotspot = false;
                ((WifiConfigurationActivity) taggedWrapper.owner).progressOverlay.setVisibility(View.GONE);
                ((WifiConfigurationActivity) taggedWrapper.owner).savedNetworksList.setVisibility(View.GONE);
                ((WifiConfigurationActivity) taggedWrapper.owner).settingsButton.setBackgroundResource(2131230981);
                ((WifiConfigurationActivity) taggedWrapper.owner).wifiSecurityText.setTextColor(((WifiConfigurationActivity) taggedWrapper.owner).getColor(R.color.black_white));
                ((WifiConfigurationActivity) taggedWrapper.owner).secondSectionLayout.setBackgroundResource(2131231354);
                ((WifiConfigurationActivity) taggedWrapper.owner).secondDivider.setBackgroundResource(2131230977);
                ((WifiConfigurationActivity) taggedWrapper.owner).signalText.setTextColor(((WifiConfigurationActivity) taggedWrapper.owner).getColor(R.color.black_white));
                ((WifiConfigurationActivity) taggedWrapper.owner).signalText.setText("Connect to Luminous datalogger");
                Toast.makeText((WifiConfigurationActivity) taggedWrapper.owner, "EPIC FAIL!" + ((a6.a_2) this.argument).toString(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Kind 8: passes the E6.i_2 in argument to b on the t6.h_2 target.
            case 8: {
                E6.i_2 value = (E6.i_2) this.argument;
                ((t6.h_2) this.target).b(value);
                return;
            }
            case 9:
                failExpeditedWork();
                return;
            // Kind 10: opens CreateAccountActivity with the user type string in argument under the
            // extra usertype. It applies the slide animations and finishes the sign-up screen, so
            // back navigation does not return to it.
            case 10: {
                SingUpUserType singUpUserType = (SingUpUserType) this.target;
                Intent intent3 = new Intent(singUpUserType, CreateAccountActivity.class);
                intent3.putExtra("usertype", (String) this.argument);
                singUpUserType.startActivity(intent3);
                singUpUserType.overridePendingTransition(R.anim.anim_slide_right_in, R.anim.anim_slide_right_out);
                singUpUserType.finish();
                return;
            }
            case 11:
                deliverTypeface();
                return;
            // Kind 12 reverses the usual roles: argument is the consumer and target is the value
            // it accepts.
            case 12:
                ((L.e_2) this.argument).accept(this.target);
                return;
            case 13:
                startWork();
                return;
            case 14:
                collectWorkResult();
                return;
            case 15:
                scheduleWork();
                return;
            case 16:
                updateSsid();
                return;
            case 17:
                sendSelectedNetwork();
                return;
            case 18:
                handleConnectionError();
                return;
            case 19:
                trackConstrainedWork();
                return;
            case 20:
                showNextExploreItem();
                return;
            case 21:
                runAndRelease();
                return;
            case 22:
                updateForegroundInfo();
                return;
            case 23:
                checkSocket();
                return;
            case 24:
                runWeakCallbacks();
                return;
            case 25:
                registerTriggerResult();
                return;
            case 26:
                finishLoaderTask();
                return;
            case 27:
                runScheduledTask();
                return;
            case 28:
                fetchInstallReferrer();
                return;
            // Any other kind runs one-time startup of the measurement service in target, using the
            // init parameters in argument. It builds and attaches storage, identity, helper and
            // client, then initializes utils, preferences and identity in that order. After that
            // it logs startup details, applies default consent, registers listeners and receivers,
            // and handles app id changes or upload diagnostics.
            default: {
                j0_2 service = (j0_2) this.target;
                g0_2 scheduler = service.v;
                j0_2.h(scheduler);
                scheduler.t();
                j3.o_2 storage = new j3.o_2(service);
                storage.v();
                service.H = storage;
                D0_2 initParams = (D0_2) this.argument;
                long initVersion = initParams.f;
                j3.I identity = new j3.I(service);
                // B, C and u are set before y() runs, so y() sees the reset fields and the version
                // taken from initParams.f.
                identity.B = 0L;
                identity.C = null;
                identity.u = initVersion;
                identity.y();
                service.I = identity;
                H_2 helper = new H_2(service);
                helper.y();
                service.F = helper;
                X0_2 client = new X0_2(service);
                client.y();
                service.G = client;
                E1 utils = service.x;
                // Each init step checks its o flag, throws IllegalStateException if it is already
                // true, and sets the flag only when it finishes. Running this branch twice on one
                // service therefore fails at the utils step.
                if (utils.o) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.t();
                // A SecureRandom value of 0 is drawn again once. If the second draw is also 0, a
                // warning is logged and that 0 is still stored in q.
                Random random = new SecureRandom();
                long nextLong = random.nextLong();
                if (nextLong == 0L) {
                    nextLong = random.nextLong();
                    if (nextLong == 0L) {
                        utils.b().v.a("Utils falling back to Random for random id");
                    }
                }
                utils.q.set(nextLong);
                ((j0_2) utils.n).S.incrementAndGet();
                utils.o = true;
                Y_2 prefs = service.t;
                if (prefs.o) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // has_been_opened is read into F and then written as true when it was false. F is
                // therefore false only on the first start with empty preferences.
                prefs.p = ((j0_2) prefs.n).m.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                prefs.F = prefs.p.getBoolean("has_been_opened", false);
                if (!prefs.F) {
                    SharedPreferences.Editor edit = prefs.p.edit();
                    edit.putBoolean("has_been_opened", true);
                    edit.apply();
                }
                // Negative values from v_2.d become 0 here, before A_2.b is called with the result
                // of max > 0.
                long max = Math.max(0L, ((Long) v_2.d.a(null)).longValue());
                M0.d healthMonitor = new M0.d();
                healthMonitor.q = prefs;
                A_2.f("health_monitor");
                A_2.b(max > 0L);
                // The health monitor keeps its state under three preference keys sharing the
                // health_monitor prefix: start, count and value.
                healthMonitor.n = "health_monitor:start";
                healthMonitor.o = "health_monitor:count";
                healthMonitor.p = "health_monitor:value";
                healthMonitor.m = max;
                prefs.s = healthMonitor;
                ((j0_2) prefs.n).S.incrementAndGet();
                prefs.o = true;
                j3.I appInfo = service.I;
                if (appInfo.o) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                j0_2 owner = (j0_2) appInfo.n;
                Context context = owner.m;
                String customPackage = owner.E;
                String packageName = context.getPackageName();
                Context appContext = owner.m;
                PackageManager packageManager = appContext.getPackageManager();
                // These are the fallbacks used when package details cannot be read: the name
                // Unknown and Integer.MIN_VALUE as the version code.
                String versionName = "Unknown";
                int versionCode = Integer.MIN_VALUE;
                String installer;
                // A null PackageManager records the installer as unknown and skips the version and
                // label lookup entirely.
                if (packageManager == null) {
                    N_2 appLog = appInfo.b();
                    installer = "unknown";
                    O_2 appId = N_2.x(packageName);
                    appLog.s.b("PackageManager is null, app identity information might be inaccurate. appId", appId);
                } else {
                    try {
                        installer = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException e10) {
                        N_2 appLog = appInfo.b();
                        O_2 appId = N_2.x(packageName);
                        appLog.s.b("Error retrieving app installer package name. appId", appId);
                        installer = "unknown";
                    }
                    // A null installer is recorded as manual_install. The com.android.vending
                    // installer becomes an empty string, so only other installers keep their
                    // package name.
                    if (installer == null) {
                        installer = "manual_install";
                    } else if ("com.android.vending".equals(installer)) {
                        installer = "";
                    }
                    String appName = "Unknown";
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            if (!TextUtils.isEmpty(applicationLabel)) {
                                appName = applicationLabel.toString();
                            }
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException e11) {
                        N_2 appLog = appInfo.b();
                        O_2 appId = N_2.x(packageName);
                        appLog.s.c("Error retrieving package info. appId, appName", appId, appName);
                    }
                }
                appInfo.p = packageName;
                appInfo.s = installer;
                appInfo.q = versionName;
                appInfo.r = versionCode;
                appInfo.t = 0L;
                String appIdOverride = owner.n;
                // The override id in owner.n is used only when it is non-empty and owner.o equals
                // am.
                boolean useOverride = !TextUtils.isEmpty(appIdOverride) && "am".equals(owner.o);
                int state = owner.k();
                // Only state 0 enables collection. Every other state, including values outside 0
                // to 8, just logs a reason and leaves collectionEnabled false.
                switch (state) {
                    case 0:
                        appInfo.b().A.a("App measurement collection enabled");
                        break;
                    case 1:
                        appInfo.b().y.a("App measurement deactivated via the manifest");
                        break;
                    case 2:
                        appInfo.b().A.a("App measurement deactivated via the init parameters");
                        break;
                    case 3:
                        appInfo.b().y.a("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                        break;
                    case 4:
                        appInfo.b().y.a("App measurement disabled via the manifest");
                        break;
                    case 5:
                        appInfo.b().A.a("App measurement disabled via the init parameters");
                        break;
                    case 6:
                        appInfo.b().x.a("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        break;
                    case 7:
                        appInfo.b().y.a("App measurement disabled via the global data collection setting");
                        break;
                    case 8:
                        appInfo.b().y.a("App measurement disabled due to denied storage consent");
                        break;
                    default:
                        appInfo.b().y.a("App measurement disabled");
                        appInfo.b().t.a("Invalid scion state in identity");
                        break;
                }
                boolean collectionEnabled = state == 0;
                appInfo.y = "";
                appInfo.z = "";
                if (useOverride) {
                    appInfo.z = appIdOverride;
                }
                try {
                    Resources resources = appContext.getResources();
                    // The google_app_id lookup uses customPackage when set, otherwise the package
                    // name from B0_2.b. A zero identifier or a missing resource gives a null id,
                    // stored in y as an empty string.
                    int identifier = resources.getIdentifier("google_app_id", "string", !TextUtils.isEmpty(customPackage) ? customPackage : B0_2.b(appContext));
                    String googleAppId;
                    if (identifier != 0) {
                        try {
                            googleAppId = resources.getString(identifier);
                        } catch (Resources.NotFoundException e) {
                            googleAppId = null;
                        }
                    } else {
                        googleAppId = null;
                    }
                    appInfo.y = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
                    // admob_app_id is read only when a google_app_id was found. It then replaces
                    // any override put in z earlier, even with null.
                    if (!TextUtils.isEmpty(googleAppId)) {
                        Resources resources2 = appContext.getResources();
                        int identifier2 = resources2.getIdentifier("admob_app_id", "string", TextUtils.isEmpty(customPackage) ? B0_2.b(appContext) : customPackage);
                        String admobAppId;
                        if (identifier2 != 0) {
                            try {
                                admobAppId = resources2.getString(identifier2);
                            } catch (Resources.NotFoundException e) {
                                admobAppId = null;
                            }
                        } else {
                            admobAppId = null;
                        }
                        appInfo.z = admobAppId;
                    }
                    if (collectionEnabled) {
                        // When y is empty, the logged id falls back to z.
                        appInfo.b().A.c("App measurement enabled for app package, google app id", appInfo.p, TextUtils.isEmpty(appInfo.y) ? appInfo.z : appInfo.y);
                    }
                } catch (IllegalStateException e12) {
                    N_2 appLog = appInfo.b();
                    O_2 appId = N_2.x(packageName);
                    appLog.s.c("Fetching Google App Id failed with exception. appId", appId, e12);
                }
                appInfo.v = null;
                j3.d config = owner.s;
                config.getClass();
                A_2.f("analytics.safelisted_events");
                // The safelist is a string-array resource whose id is stored in metadata under
                // analytics.safelisted_events. A null bundle, a missing key or a missing resource
                // all yield no list.
                BaseBundle metadata = config.x();
                Integer resourceId;
                if (metadata == null) {
                    config.b().s.a("Failed to load metadata: Metadata bundle is null");
                    resourceId = null;
                } else if (metadata.containsKey("analytics.safelisted_events")) {
                    resourceId = metadata.getInt("analytics.safelisted_events");
                } else {
                    resourceId = null;
                }
                List safelistedEvents;
                if (resourceId != null) {
                    try {
                        String[] stringArray = ((j0_2) config.n).m.getResources().getStringArray(resourceId);
                        if (stringArray != null) {
                            safelistedEvents = Arrays.asList(stringArray);
                        } else {
                            safelistedEvents = null;
                        }
                    } catch (Resources.NotFoundException e13) {
                        config.b().s.b("Failed to load string array from metadata: resource not found", e13);
                        safelistedEvents = null;
                    }
                } else {
                    safelistedEvents = null;
                }
                // An empty list is ignored with a warning, leaving v null. A non-empty list is
                // kept only when q0 accepts every entry. A null list leaves v null.
                if (safelistedEvents != null && safelistedEvents.isEmpty()) {
                    appInfo.b().x.a("Safelisted event list is empty. Ignoring");
                } else {
                    // The list is only kept when every entry is a valid event name.
                    boolean allValid = true;
                    if (safelistedEvents != null) {
                        Iterator it = safelistedEvents.iterator();
                        while (it.hasNext()) {
                            String event = (String) it.next();
                            if (!appInfo.s().q0("safelisted event", event)) {
                                allValid = false;
                                break;
                            }
                        }
                    }
                    if (allValid) {
                        appInfo.v = safelistedEvents;
                    }
                }
                if (packageManager != null) {
                    // x is 1 when N2.a_2.p returns true for the context, otherwise 0. Without a
                    // PackageManager it is forced to 0.
                    appInfo.x = N2.a_2.p(appContext) ? 1 : 0;
                } else {
                    appInfo.x = 0;
                }
                owner.S.incrementAndGet();
                appInfo.o = true;
                N_2 log = service.u;
                j0_2.h(log);
                // The version value logged at startup is a fixed constant in this code.
                Long measurementVersion = 106000L;
                P_2 infoLog = log.y;
                infoLog.b("App measurement initialized, version", measurementVersion);
                j0_2.h(log);
                infoLog.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String debugAppId = identity.A();
                // The debug hint is printed only when service.n is empty. utils.u0, comparing
                // debugAppId with settings.p, chooses between the disable and enable hints.
                boolean noOverride = TextUtils.isEmpty(service.n);
                j3.d settings = service.s;
                if (noOverride) {
                    if (utils.u0(debugAppId, settings.p)) {
                        j0_2.h(log);
                        infoLog.a("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        j0_2.h(log);
                        infoLog.a("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + debugAppId);
                    }
                }
                j0_2.h(log);
                log.z.a("Debug-level message logging enabled");
                int expectedComponents = service.Q;
                AtomicInteger initializedComponents = service.S;
                // A mismatch between Q and the S count is only logged. Startup continues and J is
                // still set to true.
                if (expectedComponents != initializedComponents.get()) {
                    j0_2.h(log);
                    log.s.c("Not all components initialized", Integer.valueOf(service.Q), Integer.valueOf(initializedComponents.get()));
                }
                service.J = true;
                e0_2 initConfig = initParams.g;
                g0_2 scheduler2 = service.v;
                j0_2.h(scheduler2);
                scheduler2.t();
                n4_2.a();
                // With the v_2.H0 flag on and C0() equal to 1, a receiver for the
                // TRIGGERS_AVAILABLE action is registered on the owner's context. API 33 and above
                // pass flag value 2, older releases 0.
                if (settings.E(null, v_2.H0)) {
                    j0_2.f(utils);
                    utils.t();
                    if (utils.C0() == 1L) {
                        utils.t();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        j0_2 receiverOwner = (j0_2) utils.n;
                        D5.r_2 triggerReceiver = new D5.r_2(9, receiverOwner, false);
                        Context receiverContext = receiverOwner.m;
                        if (Build.VERSION.SDK_INT >= 33) {
                            receiverContext.registerReceiver(triggerReceiver, intentFilter, null, null, 2);
                        } else {
                            receiverContext.registerReceiver(triggerReceiver, intentFilter, null, null, 0);
                        }
                        utils.b().z.a("Registered app receiver");
                    }
                }
                j0_2.f(prefs);
                y0_2 storedConsent = prefs.D();
                // Manifest defaults for ad and analytics storage are read here. The consent_source
                // preference is treated as 100 when it is absent.
                A0_2 adStorage = settings.A("google_analytics_default_allow_ad_storage", false);
                A0_2 analyticsStorage = settings.A("google_analytics_default_allow_analytics_storage", false);
                A0_2 uninitialized = A0_2.UNINITIALIZED;
                long firstOpenTime = service.T;
                F0_2 consentManager = service.B;
                y0_2 defaultConsent = null;
                // Manifest storage defaults are applied at source -10 only when at least one of
                // them is set and y0_2.h(-10, stored source) is true. Otherwise one of the two
                // fallbacks below applies.
                if (adStorage == uninitialized && analyticsStorage == uninitialized || !y0_2.h(-10, prefs.B().getInt("consent_source", 100))) {
                    int consentSource;
                    // With a gmp app id and a stored consent source of 0, 10, 30 or 40, consent is
                    // reset to an empty source -10 value. Without an app id, the init bundle's
                    // consent at source 30 is used only when at least one of its values is
                    // initialized.
                    if (!TextUtils.isEmpty(service.o().B()) && ((consentSource = storedConsent.b) == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        j0_2.g(consentManager);
                        consentManager.F(new y0_2(-10), firstOpenTime, false);
                    } else if (TextUtils.isEmpty(service.o().B()) && initConfig != null) {
                        Bundle consentBundle = initConfig.s;
                        if (consentBundle != null && y0_2.h(30, prefs.B().getInt("consent_source", 100))) {
                            y0_2 bundleConsent = y0_2.b(30, consentBundle);
                            Iterator it = bundleConsent.a.values().iterator();
                            while (it.hasNext()) {
                                if ((A0_2) it.next() != A0_2.UNINITIALIZED) {
                                    defaultConsent = bundleConsent;
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    EnumMap enumMap = new EnumMap<>(x0_2.class);
                    enumMap.put(x0_2.AD_STORAGE, adStorage);
                    enumMap.put(x0_2.ANALYTICS_STORAGE, analyticsStorage);
                    defaultConsent = new y0_2(enumMap, -10);
                }
                // A chosen default is applied with F(..., true) and replaces storedConsent, so E
                // below receives the new default rather than the stored value.
                if (defaultConsent != null) {
                    j0_2.g(consentManager);
                    consentManager.F(defaultConsent, firstOpenTime, true);
                    storedConsent = defaultConsent;
                }
                j0_2.g(consentManager);
                consentManager.E(storedConsent);
                prefs.t();
                // dmaSource is the a field of the value parsed from the dma_consent_settings
                // string, which may be absent.
                int dmaSource = j3.n_2.b(prefs.B().getString("dma_consent_settings", null)).a;
                A0_2 adPersonalization = settings.A("google_analytics_default_allow_ad_personalization_signals", true);
                if (adPersonalization != uninitialized) {
                    j0_2.h(log);
                    log.A.b("Default ad personalization consent from Manifest", adPersonalization);
                }
                A0_2 adUserData = settings.A("google_analytics_default_allow_ad_user_data", true);
                j0_2 consentOwner = (j0_2) consentManager.n;
                // The manifest ad user data default wins when it is set and y0_2.h allows source
                // -10. Failing that, a gmp app id with DMA source 0 or 30 resets DMA consent at
                // -10. Otherwise, without an app id, the init bundle supplies DMA consent at
                // source 30 and the personalized-ads value.
                if (adUserData != uninitialized && y0_2.h(-10, dmaSource)) {
                    j0_2.g(consentManager);
                    EnumMap enumMap2 = new EnumMap<>(x0_2.class);
                    enumMap2.put(x0_2.AD_USER_DATA, adUserData);
                    consentManager.D(new j3.n_2(enumMap2, -10, null, null), true);
                } else if (!TextUtils.isEmpty(service.o().B()) && (dmaSource == 0 || dmaSource == 30)) {
                    j0_2.g(consentManager);
                    consentManager.D(new j3.n_2((Boolean) null, -10, (Boolean) null, (String) null), true);
                } else {
                    if (TextUtils.isEmpty(service.o().B()) && initConfig != null) {
                        Bundle consentBundle = initConfig.s;
                        if (consentBundle != null && y0_2.h(30, dmaSource)) {
                            j3.n_2 dmaConsent = j3.n_2.a(30, consentBundle);
                            Iterator it = dmaConsent.e.values().iterator();
                            while (it.hasNext()) {
                                if ((A0_2) it.next() != A0_2.UNINITIALIZED) {
                                    j0_2.g(consentManager);
                                    consentManager.D(dmaConsent, true);
                                    break;
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(service.o().B()) && initConfig != null) {
                        Bundle consentBundle = initConfig.s;
                        // allow_personalized_ads is set from the bundle only when prefs.A has no
                        // value yet, stamped with the current wall-clock time.
                        if (consentBundle != null && prefs.A.t() == null) {
                            Boolean allowPersonalizedAds = j3.n_2.c(consentBundle);
                            if (allowPersonalizedAds != null) {
                                j0_2.g(consentManager);
                                String value = allowPersonalizedAds.toString();
                                consentOwner.z.getClass();
                                long currentTimeMillis = System.currentTimeMillis();
                                consentManager.M(initConfig.q, "allow_personalized_ads", value, false, currentTimeMillis);
                            }
                        }
                    }
                }
                Boolean tcfEnabled = settings.C("google_analytics_tcf_data_enabled");
                // A missing google_analytics_tcf_data_enabled setting counts as enabled. G and H
                // are created only while G is null, so later registrations reuse the same listener
                // object.
                if (tcfEnabled == null || tcfEnabled.booleanValue()) {
                    j0_2.h(log);
                    log.z.a("TCF client enabled.");
                    j0_2.g(consentManager);
                    consentManager.t();
                    consentManager.b().z.a("Register tcfPrefChangeListener.");
                    if (consentManager.G == null) {
                        consentManager.H = new K0_2(consentManager, consentOwner, 1);
                        J0_2 prefListener = new J0_2();
                        prefListener.a = consentManager;
                        consentManager.G = prefListener;
                    }
                    consentManager.r().A().registerOnSharedPreferenceChangeListener(consentManager.G);
                    j0_2.g(consentManager);
                    consentManager.S();
                }
                Z_2 firstOpen = prefs.t;
                // First open time is persisted only when none is stored, so later starts keep the
                // first recorded value.
                if (firstOpen.a() == 0L) {
                    j0_2.h(log);
                    log.A.b("Persisting first open", Long.valueOf(firstOpenTime));
                    firstOpen.b(firstOpenTime);
                }
                j0_2.g(consentManager);
                a0_2 referrerClient = consentManager.D;
                if (referrerClient.c() && referrerClient.d()) {
                    Y_2 referrerPrefs = referrerClient.b.t;
                    j0_2.f(referrerPrefs);
                    referrerPrefs.K.u(null);
                }
                // When j() is false, only diagnostics are logged, and only when i() is true. They
                // cover missing INTERNET or ACCESS_NETWORK_STATE permissions, an unregistered
                // receiver or service when those checks apply, and the fact that uploading is not
                // possible.
                if (!service.j()) {
                    if (service.i()) {
                        j0_2.f(utils);
                        if (!utils.v0("android.permission.INTERNET")) {
                            j0_2.h(log);
                            log.s.a("App is missing INTERNET permission");
                        }
                        if (!utils.v0("android.permission.ACCESS_NETWORK_STATE")) {
                            j0_2.h(log);
                            log.s.a("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context serviceContext = service.m;
                        if (!N2.c_2.a(serviceContext).e() && !settings.H()) {
                            if (!E1.Z(serviceContext)) {
                                j0_2.h(log);
                                log.s.a("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!E1.s0(serviceContext)) {
                                j0_2.h(log);
                                log.s.a("AppMeasurementService not registered/enabled");
                            }
                        }
                        j0_2.h(log);
                        log.s.a("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // hasAppIds is true when either the gmp app id from B() or the identity's z id
                    // is non-empty.
                    boolean noGmpAppId = TextUtils.isEmpty(service.o().B());
                    A4.q_2 appInstanceId = prefs.u;
                    boolean hasAppIds = !noGmpAppId;
                    if (noGmpAppId) {
                        j3.I currentIdentity = service.o();
                        currentIdentity.x();
                        hasAppIds = !TextUtils.isEmpty(currentIdentity.z);
                    }
                    if (hasAppIds) {
                        service.s();
                        String gmpAppId = service.o().B();
                        prefs.t();
                        String storedGmpAppId = prefs.B().getString("gmp_app_id", null);
                        j3.I currentIdentity = service.o();
                        currentIdentity.x();
                        String admobAppId = currentIdentity.z;
                        prefs.t();
                        // When E1.g0 returns true for the current and stored id pairs, all
                        // measurement preferences are cleared. measurement_enabled is saved first
                        // and written back. p().C() and both G calls run, first open is rewritten
                        // and the app instance id is cleared.
                        if (E1.g0(gmpAppId, storedGmpAppId, admobAppId, prefs.B().getString("admob_app_id", null))) {
                            j0_2.h(log);
                            log.y.a("Rechecking which service to use due to a GMP App Id change");
                            prefs.t();
                            prefs.t();
                            Boolean measurementEnabled;
                            if (prefs.B().contains("measurement_enabled")) {
                                measurementEnabled = prefs.B().getBoolean("measurement_enabled", true);
                            } else {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor edit2 = prefs.B().edit();
                            edit2.clear();
                            edit2.apply();
                            if (measurementEnabled != null) {
                                prefs.t();
                                SharedPreferences.Editor edit3 = prefs.B().edit();
                                edit3.putBoolean("measurement_enabled", measurementEnabled);
                                edit3.apply();
                            }
                            service.p().C();
                            service.G.G();
                            service.G.F();
                            firstOpen.b(firstOpenTime);
                            appInstanceId.u(null);
                        }
                        // The current ids are stored on every start, so the next start compares
                        // against them.
                        String newGmpAppId = service.o().B();
                        prefs.t();
                        SharedPreferences.Editor edit4 = prefs.B().edit();
                        edit4.putString("gmp_app_id", newGmpAppId);
                        edit4.apply();
                        j3.I updatedIdentity = service.o();
                        updatedIdentity.x();
                        String newAdmobAppId = updatedIdentity.z;
                        prefs.t();
                        SharedPreferences.Editor edit5 = prefs.B().edit();
                        edit5.putString("admob_app_id", newAdmobAppId);
                        edit5.apply();
                    }
                    // Without ANALYTICS_STORAGE consent, the app instance id is cleared before its
                    // value is passed to W.
                    if (!prefs.D().i(x0_2.ANALYTICS_STORAGE)) {
                        appInstanceId.u(null);
                    }
                    j0_2.g(consentManager);
                    consentManager.W(appInstanceId.t());
                    j0_2.f(utils);
                    boolean hasRemoteConfig = false;
                    // Remote Config presence is probed by loading its class by name. When it is
                    // absent, any stored rollout value in J is cleared with a warning.
                    try {
                        ((j0_2) utils.n).m.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        hasRemoteConfig = true;
                    } catch (ClassNotFoundException e) {
                        // Remote Config is not on the classpath.
                    }
                    if (!hasRemoteConfig) {
                        A4.q_2 rollouts = prefs.J;
                        if (!TextUtils.isEmpty(rollouts.t())) {
                            j0_2.h(log);
                            log.v.a("Remote config removed with active feature rollouts");
                            rollouts.u(null);
                        }
                    }
                    boolean hasAnyAppId = !TextUtils.isEmpty(service.o().B());
                    if (!hasAnyAppId) {
                        j3.I checkIdentity = service.o();
                        checkIdentity.x();
                        hasAnyAppId = !TextUtils.isEmpty(checkIdentity.z);
                    }
                    if (hasAnyAppId) {
                        boolean enabled = service.i();
                        SharedPreferences sharedPreferences2 = prefs.p;
                        // prefs.z(!enabled) runs only when deferred_analytics_collection has no
                        // stored value and firebase_analytics_collection_deactivated is not true.
                        if (sharedPreferences2 == null || !sharedPreferences2.contains("deferred_analytics_collection")) {
                            Boolean deactivated = settings.C("firebase_analytics_collection_deactivated");
                            if (!(deactivated != null && deactivated.booleanValue())) {
                                prefs.z(!enabled);
                            }
                        }
                        if (enabled) {
                            j0_2.g(consentManager);
                            consentManager.P();
                        }
                        h1_2 sessionManager = service.w;
                        j0_2.g(sessionManager);
                        sessionManager.r.r();
                        service.r().D(new AtomicReference<>());
                        X0_2 serviceClient = service.r();
                        Bundle defaultParams = prefs.M.u();
                        serviceClient.t();
                        serviceClient.x();
                        y1_2 appMetadata = serviceClient.M(false);
                        serviceClient.C(new j_2(serviceClient, appMetadata, defaultParams, 20, false));
                    }
                }
                n4_2.a();
                // The trigger task runs on a new Thread, behind the same flag and C0() == 1 check
                // as the receiver registration above.
                if (settings.E(null, v_2.H0)) {
                    j0_2.f(utils);
                    utils.t();
                    if (utils.C0() == 1L) {
                        j0_2.g(consentManager);
                        m0_2 triggerTask = new m0_2(0);
                        triggerTask.n = consentManager;
                        new Thread(triggerTask).start();
                    }
                }
                // prefs.C.a(true) is the final step, reached only when nothing above threw.
                prefs.C.a(true);
                return;
            }
        }
    }

    /**
     * Kind 25 returns a description built by P2.f_2.D with one extra entry naming the registration
     * in target. Every other kind uses Object.toString().
     */
    @Override
    public String toString() {
        switch (kind) {
            case 25: {
                A4.q_2 helper = P2.f_2.D(this);
                // The new entry is linked after the helper's current tail q and then becomes the
                // tail itself, so it appears last in the output.
                T0.m_2 entry = new T0.m_2();
                ((T0.m_2) helper.q).o = entry;
                helper.q = entry;
                entry.n = (T0.e_2) this.target;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }
}
