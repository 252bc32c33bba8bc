/*
 * Hosts the main tabbed screen and picks the visible bottom-navigation tab from the stored
 * UserType preference: "3" gets the device tab and any other value gets the home tab. onCreate
 * also requests app update info and delivers it to UpdateInfoListener on the main thread. It asks
 * for the notification permission and, when connected, requests a messaging token. Back presses
 * use the same user-type split, returning to the root tab before finishing. showFragment swaps
 * fragments into frameLayout, and getCurrentFragment finds the visible one.
 */
package com.mitalio.connect.activity;

import service.OtpService;

import app.work.MultiCallbackHolder;

import app.overview.PlantListFragment;

import app.viewmodel.RegisterViewModel;

import provider.ViewModelProviderFactory;

import update.UpdateManagerHolder;
import update.UpdateContext;
import update.UpdateTask;
import update.AppUpdateHelper;
import update.UpdateState;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;

import core.UpdateProvider;
import core.UpdateLogger;
import core.UpdateServiceConnection;

import errors.UpdateException;

import tasks.AsyncResult;
import tasks.ResultExecutors;
import tasks.ResultSource;

import results.Results;

import runnables.TaskRunnable;

import appinit.DefaultAppProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;

import compat.BaseActivity;
import compat.NightModeDelegate;

import listeners.UpdateInfoListener;
import app.slider.AppContextHolder;

import content.PermissionCheck;
import permission.PermissionRequester;

import java.util.List;

public class HomeActivity extends BaseActivity {
    public static final int DEFAULT_VALUE =0 ;
    public RegisterViewModel viewModel;
    public BottomNavigationView bottomNavigationView;
    /**
     * Starts as "1" but onCreate overwrites it with the stored value, which defaults to the empty
     * string. So an absent preference takes the non-"3" branch everywhere.
     */
    public String userType = "1";
    /**
     * The shared bottom-navigation listener, built with code 2 and this activity when the field is
     * initialised, before onCreate runs.
     */
    public final OtpService navigationListener =
            new OtpService(2,this);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);



        // Only request code 1001 with RESULT_OK moves on. This activity then finishes, so pressing
        // back on the next screen does not return here.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            startActivity(new Intent(this, ManualyAddDevice.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();

        }

    }

    @Override
    public final void onBackPressed() {
        // User type "3" treats the device tab as the root; every other type treats the home tab as
        // the root.
        if (userType.equals("3")) {
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment != null) {
                // When the current fragment's K equals "MY_FRAGMENT", back shows a new
                // PlantListFragment instead of changing tabs or leaving.
                if (currentFragment.K != null && currentFragment.K.equals("MY_FRAGMENT")) {
                    showFragment(new PlantListFragment());
                } else if (bottomNavigationView.getSelectedItemId() == R.id.navigation_device) {
                    // On the root tab, the default back handling runs and then finish() closes the
                    // activity.
                    super.onBackPressed();
                    finish();
                } else {
                    // On any other tab, back selects the root tab, which notifies
                    // navigationListener as a tap would.
                    bottomNavigationView.setSelectedItemId(R.id.navigation_device);
                }
            } else {
                // With no visible fragment, the same root-tab rule applies.
                if (bottomNavigationView.getSelectedItemId() == R.id.navigation_device) {
                    super.onBackPressed();
                    finish();
                } else {
                    bottomNavigationView.setSelectedItemId(R.id.navigation_device);
                }
            }
        } else {
            if (bottomNavigationView.getSelectedItemId() == R.id.navigation_home) {
                super.onBackPressed();
                finish();
            } else {
                bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            }
        }
    }

    // Returns the first added, shown fragment whose view is attached and visible
    public final Fragment getCurrentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The list is checked in the order c.i() returns it, and the first match wins. If several
        // fragments are visible, only the earliest is reported.
        List<Fragment> fragments = fragmentManager.c.i();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                // A fragment must pass v() and fail w(), and its view must be attached to a window
                // (non-null token) and VISIBLE. Failing any check skips it.
                if (fragment != null && fragment.v() && !fragment.w() && fragment.getView() != null && fragment.getView().getWindowToken() != null && fragment.getView().getVisibility() == View.VISIBLE) {
                    return fragment;
                }
            }
        }
        // Returns null when the list is null or empty or no fragment qualifies; onBackPressed
        // handles that case separately.
        return null;
    }

    /**
     * Places the given fragment in R.id.frameLayout. It calls h, c and e on a new transaction in
     * that order, so the change is made as one transaction.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.h(R.id.frameLayout, fragment, null);
        transaction.c(null);
        transaction.e(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        viewModel = new ViewModelProviderFactory(this).get(RegisterViewModel.class);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", MODE_PRIVATE);
        SharedPreferences sharedPreferences9 = PreferenceManager.getDefaultSharedPreferences(this);
        // Read before the update and token work starts; the tab setup at the end of onCreate
        // depends on it.
        userType = sharedPreferences9.getString("UserType", "");

        // Request the app's update info from the update service
        MultiCallbackHolder updateHolder;
        // The holder is created once, lazily, under the class lock, so all callers share one
        // MultiCallbackHolder. The application context is used when present, with this activity as
        // the fallback.
        synchronized (UpdateManagerHolder.class) {
            if (UpdateManagerHolder.instance == null) {
                Context applicationContext = getApplicationContext();
                UpdateContext updateContext = new UpdateContext(applicationContext == null ? this : applicationContext);
                UpdateManagerHolder.instance = new MultiCallbackHolder(updateContext);
            }
            updateHolder = UpdateManagerHolder.instance;
        }
        // The provider's result is cast to AppUpdateHelper, whose context supplies the package
        // name sent with the request.
        AppUpdateHelper updateHelper = (AppUpdateHelper) ((UpdateProvider) updateHolder.provider).get();
        String packageName = updateHelper.context.getPackageName();
        UpdateLogger logger = UpdateState.logger;
        UpdateState updateState = updateHelper.service;
        UpdateServiceConnection connection = updateState.connection;
        AsyncResult updateResult;
        // With no service connection the request fails at once. Error code -9 is logged at error
        // level when that level is enabled, and the result is an already-failed
        // UpdateException(-9).
        if (connection == null) {
            Object[] errorArgs = {-9};
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", UpdateLogger.format(logger.tag, "onError(%d)", errorArgs));
            }
            updateResult = Results.forException(new UpdateException(-9));
        } else {
            logger.info("requestUpdateInfo(%s)", packageName);
            // updateSource is given to both tasks, and its result is what the listener below
            // attaches to. postTask, which holds requestTask, is posted to the connection's
            // handler, and onCreate continues without waiting.
            ResultSource updateSource = new ResultSource();
            UpdateTask requestTask = new UpdateTask(updateState, updateSource, packageName, updateSource);
            UpdateTask postTask = new UpdateTask(connection, updateSource, updateSource, requestTask);
            connection.getHandler().post(postTask);
            updateResult = updateSource.result;
        }
        // Both branches meet here, so UpdateInfoListener receives either the immediate failure or
        // the service's answer, on the main-thread executor.
        updateResult.addListener(ResultExecutors.MAIN_THREAD, new UpdateInfoListener(DEFAULT_VALUE, HomeActivity.this));

        // A check result of -1 triggers the request. Request code 1 is the only code
        // onRequestPermissionsResult inspects.
        if (PermissionCheck.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == -1) {
            PermissionRequester.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }

        // Assigned before the connectivity check that follows.
        AppContextHolder.context = getApplicationContext();

        if (AppContextHolder.instance.isConnected()) {
            FirebaseMessaging firebaseMessaging;
            // getInstance is called for the default app while holding the FirebaseMessaging class
            // lock.
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(DefaultAppProvider.getDefault());
            }

            // Fetch the messaging token on the messaging executor
            ResultSource tokenSource = new ResultSource();
            // The token work runs on firebaseMessaging.f, and its result goes to a
            // MultiCallbackHolder built with code 5 and this activity.
            TaskRunnable tokenRunnable = new TaskRunnable(firebaseMessaging, 10, tokenSource);
            firebaseMessaging.f.execute(tokenRunnable);
            AsyncResult task2 = tokenSource.result;
            task2.addCallback(new MultiCallbackHolder(5, HomeActivity.this));
        } else {
            // When offline, no token is requested and only a long toast is shown.
            Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        }
        // Shows only the tab this user type can use and selects it; this is the last step of
        // onCreate.
        if (userType.equals("3")) {
            bottomNavigationView.getMenu().findItem(R.id.navigation_device).setVisible(true);
            bottomNavigationView.getMenu().findItem(R.id.navigation_home).setVisible(false);
            bottomNavigationView.setSelectedItemId(R.id.navigation_device);
        } else {
            bottomNavigationView.getMenu().findItem(R.id.navigation_device).setVisible(false);
            bottomNavigationView.getMenu().findItem(R.id.navigation_home).setVisible(true);
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        }

    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
                // Only request code 1 is handled. An empty result array, or a first result other
                // than granted, shows the toast.
                if (grantResults.length > DEFAULT_VALUE && grantResults[DEFAULT_VALUE] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", MODE_PRIVATE);
        SharedPreferences sharedPreferences9 = PreferenceManager.getDefaultSharedPreferences(this);
        // Read on every start, so a dark_mode change takes effect when the activity returns to the
        // foreground. A missing preference reads as false and takes the apply(1) branch.
        boolean isDarkMode = sharedPreferences9.getBoolean("dark_mode", false);
        if (isDarkMode) {
            NightModeDelegate.apply(2);
        } else {
            NightModeDelegate.apply(1);
        }
    }


}
