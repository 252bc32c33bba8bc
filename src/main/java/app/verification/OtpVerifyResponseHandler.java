/*
 * Reacts to three kinds of results for the email verification screen and updates that screen, with
 * kind choosing which result is expected. Kind 0 takes a login lookup, stores in the activity's
 * email field whether the address was found ("old") or not ("new"), and starts the code step. The
 * default kind reads that same flag after a later HTTP response to choose between leaving for the
 * device screen and showing the account step. Every branch dismisses the shared progress dialog.
 */
package app.verification;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.mitalio.connect.activity.ManualyAddDevice;
import com.mitalio.connect.activity.siPlantCreation.SiCustomerEmailVerifyActivity;
import com.mitalio.connect.model.response.LoginResponse;

import okhttp3.ResponseBody;

public final class OtpVerifyResponseHandler implements Observer {

    /**
     * 0 expects a LoginResponse, while 1 and any other value expect an okhttp ResponseBody; a
     * value of the wrong type fails the cast in onChanged.
     */
    public final int kind;

    public final SiCustomerEmailVerifyActivity activity;

    public final ProgressDialog progressDialog;

    /**
     * The address captured when the handler was built; it is what gets passed on, not the
     * activity's email field, which this class overwrites with the old/new flag.
     */
    public final String email;

    public OtpVerifyResponseHandler(SiCustomerEmailVerifyActivity activity, ProgressDialog dialog, String email, int kind) {
        this.kind = kind;
        this.activity = activity;
        progressDialog = dialog;
        this.email = email;
    }

    @Override
    public final void onChanged(Object obj) {
        String email = this.email;
        Dialog dialog = progressDialog;
        SiCustomerEmailVerifyActivity activity = this.activity;
        switch (kind) {
            case 0: {
                LoginResponse loginResponse = (LoginResponse) obj;
                if (SiCustomerEmailVerifyActivity.REQUEST_CODE != 0) {

                }
                // A non-null response means the address is already known; both outcomes still send
                // a code and move to the OTP step, differing only in the stored flag.
                if (loginResponse != null) {
                    dialog.dismiss();
                    activity.accountLayout.setVisibility(View.VISIBLE);
                    activity.sendForgotPasswordOtp(email);
                    activity.email = "old";
                    activity.step = "OTP";
                } else {
                    Log.d("VerifyEmail", "User not registered");
                    activity.accountLayout.setVisibility(View.VISIBLE);
                    activity.sendForgotPasswordOtp(email);
                    activity.email = "new";
                    activity.step = "OTP";
                    dialog.dismiss();
                }
                break;
            }
            case 1: {
                ResponseBody responseBody = (ResponseBody) obj;
                if (SiCustomerEmailVerifyActivity.REQUEST_CODE != 0) {

                }
                if (responseBody != null) {
                    dialog.dismiss();
                    // Success hands the captured address to the next screen as an extra and
                    // finishes this activity, so back navigation does not return here.
                    Intent manualyAddDevice = new Intent(activity, ManualyAddDevice.class);
                    manualyAddDevice.putExtra("customer_email", email);
                    activity.startActivity(manualyAddDevice);
                    activity.overridePendingTransition(2130771997, 2130772018);
                    activity.finish();
                } else {
                    dialog.dismiss();
                    Toast.makeText(activity, "Something went wrong please try again", Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                ResponseBody response = (ResponseBody) obj;
                if (SiCustomerEmailVerifyActivity.REQUEST_CODE!= 0) {

                }
                if (response != null) {
                    dialog.dismiss();
                    // The flag is written by the kind 0 branch, so that response must be handled
                    // before this one for the choice to be meaningful.
                    if (activity.email.equals("old")) {
                        activity.changeEmailTextView.setVisibility(View.GONE);
                        Intent manualyAddDevice = new Intent(activity, ManualyAddDevice.class);
                        manualyAddDevice.putExtra("customer_email", email);
                        activity.startActivity(manualyAddDevice);
                        activity.finish();
                    } else {
                        // A new address stays on this screen and switches to the account step,
                        // with the button relabelled.
                        activity.step = "Account";
                        activity.helpImageView.setVisibility(View.VISIBLE);
                        activity.otpLayout.setVisibility(View.VISIBLE);
                        activity.nextButton.setText("Continue");
                        activity.accountLayout.setVisibility(View.GONE);
                        activity.changeEmailTextView.setVisibility(View.GONE);
                    }
                } else {
                    // A null result keeps the user here and shows the option to change the email.
                    dialog.dismiss();
                    activity.changeEmailTextView.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }
}
