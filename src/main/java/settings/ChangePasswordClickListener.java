package settings;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.network.ApiResponseCallback;
import app.slider.SliderViewHelper;

import com.mitalio.connect.activity.Settings.ChangePassword;
import com.mitalio.connect.model.request.ChangePassRequest;

/**
 * Buttons of the change-password screen: 0 save, 1 back. Save checks the three fields and sends
 * the new password (MD5) for the signed-in user; the reply is observed here.
 */
public final class ChangePasswordClickListener implements View.OnClickListener, Observer {
    public final ChangePassword activity;
    public final int kind;
    public ProgressDialog progressDialog;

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
            String userId = preferences.getString("userid", "");
            String token = preferences.getString("Authorization", "");
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please wait........");
            progressDialog.setCancelable(false);
            progressDialog.show();
            MutableLiveData liveData = new MutableLiveData();
            activity.viewModel.mediaRepository.apiService.changePasswordV1(userId, request, userId, token).enqueue(new ApiResponseCallback(liveData, 7));
            liveData.observe(activity, this);
        }
    }

    @Override
    public final void onChanged(Object value) {
        progressDialog.dismiss();
        if (value != null) {
            Toast.makeText(activity, "Your password update successfully", Toast.LENGTH_LONG).show();
            activity.onBackPressed();
        } else {
            Toast.makeText(activity, "Something went wrong please try again ", Toast.LENGTH_LONG).show();
        }
    }
}
