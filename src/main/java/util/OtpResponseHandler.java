package util;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.mitalio.connect.activity.ForgotPassword.CreatePasswordActivity;
import com.mitalio.connect.activity.ForgotPassword.OtpVerfiyActivity;

/**
 * Result of the forgot-password OTP check (kind 0). A valid code (its reply already stored the
 * session) opens the new-password screen; otherwise the user is told the code is wrong.
 */
public final class OtpResponseHandler implements Observer {
    public final OtpVerfiyActivity activity;
    public final ProgressDialog progressDialog;
    public final int kind;

    public OtpResponseHandler(OtpVerfiyActivity activity, ProgressDialog progressDialog, int kind) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        progressDialog.dismiss();
        if (value != null) {
            activity.startActivity(new Intent(activity, CreatePasswordActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, "Please enter a valid OTP..... ", Toast.LENGTH_LONG).show();
        }
    }
}
