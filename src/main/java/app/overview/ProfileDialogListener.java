/*
 * Carries out the confirmed choice from the two dialogs that ProfileClickListener builds, picked
 * by a mode fixed at construction: 0 for logout, any other value for switching profile. Logout
 * reads the stored user id and authorization token and shows a blocking progress dialog. It then
 * sends a request through the session view model's repository and leaves the outcome, and closing
 * the progress dialog, to ProfileObserver in mode 1. Switching flips the stored UserType and
 * restarts HomeActivity. Both paths dismiss the confirmation dialog they were given.
 */
package app.overview;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.activity.HomeActivity;

import app.network.ResponseCallback;
import app.network.SessionRepository;

/**
 * Click listener for the confirm buttons of the logout and switch-profile dialogs on ProfileFragment.
 */
public final class ProfileDialogListener implements View.OnClickListener {
    public final int mode;
    public final ProfileFragment fragment;
    public final Dialog dialog;

    public ProfileDialogListener(ProfileFragment fragment, Dialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        ProfileFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                // Missing keys read as empty strings, so the request below is still sent, with
                // blank values.
                String string = PreferenceManager.getDefaultSharedPreferences(fragment.T()).getString("X-UserID", "");
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                String string2 = PreferenceManager.getDefaultSharedPreferences(fragment.T()).getString("Authorization", "");
                ProgressDialog progressDialog = new ProgressDialog(fragment.m());
                progressDialog.setMessage("Please wait........");
                progressDialog.setCancelable(false);
                progressDialog.show();
                SessionRepository repository = fragment.profileViewModel.sessionRepository;
                MutableLiveData liveData = new MutableLiveData();
                // The user id fills both of the first two arguments, as in ProfileFragment's
                // profile load. The callback receives the LiveData that the next line observes,
                // which is how the reply reaches ProfileObserver.
                repository.apiService.getUserProfile(string, string, string2).enqueue(new ResponseCallback(liveData, 12));
                liveData.observe(fragment.T(), new ProfileObserver(fragment, progressDialog, 1));
                // The confirmation dialog closes at once, while the non-cancelable progress dialog
                // stays up until the observer dismisses it.
                dialog.dismiss();
                return;
            default:
                LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                // Flips UserType between "3" and "1"; any value other than "3" becomes "3",
                // including an empty one. apply() updates the in-memory preferences at once, so
                // HomeActivity already reads the new value.
                if (PreferenceManager.getDefaultSharedPreferences(fragment.m()).getString("UserType", "").equals("3")) {
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(fragment.m()).edit();
                    edit.putString("UserType", "1");
                    edit.apply();
                } else {
                    SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(fragment.m()).edit();
                    edit2.putString("UserType", "3");
                    edit2.apply();
                }
                Intent intent = new Intent(fragment.m(), HomeActivity.class);
                fragment.m().startActivity(intent);
                fragment.m().overridePendingTransition(2130771997, 2130772018);
                // The current activity is finished after HomeActivity starts, so it does not
                // remain behind the restarted home screen with the old profile type.
                fragment.m().finish();
                dialog.dismiss();
                return;
        }
    }
}
