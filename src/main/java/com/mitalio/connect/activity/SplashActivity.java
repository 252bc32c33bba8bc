/*
 * Startup screen that applies the saved day or night mode and then runs environment checks in
 * order. First it looks for an "su" file in eight fixed directories; if one exists it shows a
 * toast and stops, and nothing else is scheduled. Next, a Build.PRODUCT that looks like an
 * emulator shows a blocking error dialog. Then, when developer options are on and
 * developerOptionsAllowed is true, a developer error dialog is shown. Otherwise TaskRunnable(5)
 * runs after five seconds.
 */
package com.mitalio.connect.activity;

import app.dispatch.TaskRunnable;
import helpers.ApiHelper;
import app.listeners.SplashClickListener;
import strings.Concat;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.mitalio.connect.R;

import f.h_2;
import f.m_2;

import java.io.File;

public class SplashActivity extends h_2 {
    public final ApiHelper securityChecker = new ApiHelper();
    /**
     * Must be true for the developer-options dialog to be shown at all; it is fixed to false here.
     */
    public final Boolean developerOptionsAllowed = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);
        // Apply the theme based on the current mode (2 = night, 1 = day)
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isDarkMode = sharedPreferences.getBoolean("dark_mode", false);

        if (isDarkMode) {
            m_2.l(2);
        } else {
            m_2.l(1);
        }
        String[] paths = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
        // The first directory that holds "su" ends onCreate, so the emulator check, the developer
        // check and the delayed task are all skipped and the splash stays on screen.
        for (String path : paths) {
            if (new File(Concat.join(path, "su")).exists()) {
                Toast.makeText(SplashActivity.this, "Device is Rooted  ", Toast.LENGTH_LONG).show();
                return;
            }
        }
        Log.d("FadeMove", "model=" + Build.MODEL);
        Log.d("FadeMove", "product=" + Build.PRODUCT);
        // Example: a PRODUCT of "sdk_gphone_x86" contains "sdk_" and counts as an emulator. A null
        // PRODUCT counts as not an emulator rather than throwing.
        boolean isEmulator = Build.PRODUCT != null && (Build.PRODUCT.equals("sdk") || Build.PRODUCT.contains("_sdk") || Build.PRODUCT.contains("sdk_"));
        Log.d("FadeMove", "isEmulator=" + isEmulator);
        if (isEmulator) {
            showErrorDialog(getResources().getString(R.string.emulator_error));

        } else {
            // Secure.getInt returns the default 0 when the setting is missing, which reads as
            // developer mode off.
            final Boolean developerMode = (Settings.Secure.getInt(getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1);
            if (developerMode && developerOptionsAllowed) {
                showErrorDialog(getResources().getString(R.string.developer_error));
            } else {

                // A Handler made without a looper uses the current thread's looper, which is the
                // main thread inside onCreate; the task runs 5000 ms later.
                new Handler().postDelayed(new TaskRunnable(5, this), 5000);

            }
        }
    }

    /**
     * Builds a bottom-anchored, non-cancelable dialog with a fixed title and the given message.
     * Only the Close button is visible, and it is wired to SplashClickListener flag 0. The hidden
     * Agree button still gets flag 1.
     */
    public final void showErrorDialog(String errorMessage) {
        final Dialog dialog = new Dialog(this);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Android requires a window feature to be requested before content is set, so this has to
        // stay above setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_dialog);
        TextView title = dialog.findViewById(R.id.title);
        TextView description = dialog.findViewById(R.id.description);
        TextView agreeCta = dialog.findViewById(R.id.agreecta);
        TextView cancelCta = dialog.findViewById(R.id.disagreecta);
        title.setText(R.string.no_entry);
        description.setText(errorMessage);
        cancelCta.setText("Close");
        agreeCta.setText("Agree");
        agreeCta.setVisibility(View.GONE);
        cancelCta.setOnClickListener(new SplashClickListener(this,dialog,0));
        agreeCta.setOnClickListener(new SplashClickListener(this,dialog,1));

        dialog.show();
        // The layout is set after show() so that the dialog spans the full screen width with a
        // height that wraps its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
