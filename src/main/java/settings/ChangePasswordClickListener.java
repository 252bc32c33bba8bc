/*
 * Handles both change-password buttons. Any kind other than 0 just goes back. Kind 0 checks the
 * fields in order and stops at the first failure. It then builds the request, reads the stored
 * user id and token, shows a blocking progress dialog and enqueues the call. The reply arrives in
 * a fresh MutableLiveData, which ResponseHandler observes together with that dialog.
 */
package settings;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiResponseCallback;
import app.slider.SliderViewHelper;
import app.ui.ResponseHandler;

import com.mitalio.connect.activity.Settings.ChangePassword;
import com.mitalio.connect.model.request.ChangePassRequest;

/**
 * Buttons of the change-password screen: 0 save, 1 back. Save checks the three fields and sends
 * the new password (MD5) for the signed-in user; the reply goes to ResponseHandler kind 19.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
    public final ChangePassword activity;
    public final int kind;

    public ChangePasswordClickListener(ChangePassword activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            activity.onBackPressed();
            return;
        }
        String current = activity.currentPasswordInput.getText().toString();
        String password = activity.newPasswordInput.getText().toString();
        // The current password is only checked for emptiness; the request carries the new password
        // and not the current one.
        if (current.isEmpty()) {
            activity.currentPasswordInput.setError("Please enter a valid password");
        } else if (!SliderViewHelper.isValidPassword(password)) {
            activity.newPasswordInput.setError("Please enter a valid password");
        } else if (!password.equals(activity.confirmPasswordInput.getText().toString())) {
            activity.confirmPasswordInput.setError("Confirm password should be same as Password");
        } else {
            ChangePassRequest request = new ChangePassRequest();
            request.setPassword(SliderViewHelper.md5(password));
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // Missing preferences fall back to empty strings. userId is passed as both the first
            // and the third argument of the call.
            String userId = preferences.getString("userid", "");
            String token = preferences.getString("Authorization", "");
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please wait........");
            // Not cancelable, so the user cannot dismiss the wait; the ResponseHandler below
            // receives the dialog.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // A new LiveData on each click, so observers from earlier clicks never see this reply.
            // Observing after enqueue still gets the reply, because LiveData hands its latest
            // value to a new observer.
            MutableLiveData liveData = new MutableLiveData();
            activity.viewModel.mediaRepository.apiService.changePasswordV1(userId, request, userId, token).enqueue(new ApiResponseCallback(liveData, 7));
            liveData.observe(activity, new ResponseHandler(activity, 19, progressDialog));
        }
    }
}
