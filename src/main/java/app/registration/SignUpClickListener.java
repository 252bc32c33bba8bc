/*
 * Handles the e-mail step's buttons. Back leaves the screen. Next checks the trimmed e-mail and
 * the connection, then shows a blocking progress dialog and starts the device lookup for that
 * e-mail, with its reply going to a ResponseHandler of kind 22.
 */
package app.registration;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import app.slider.AppContextHolder;
import app.slider.SliderViewHelper;
import app.ui.ResponseHandler;

import com.mitalio.connect.activity.UserRegistration.SingUpWithEmail;

/**
 * Buttons of the e-mail step: 0 next looks the e-mail up (ResponseHandler kind 22 goes on to the
 * password login for a known user, else sends an OTP), 1 back.
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final SingUpWithEmail fragment;
    public final int kind;

    public SignUpClickListener(SingUpWithEmail fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 acts as back, not only 1.
        if (kind != 0) {
            fragment.m().onBackPressed();
            return;
        }
        String email = fragment.emailEditText.getText().toString().trim();
        // isConnected reads this static context, so it is set before the check; without a context,
        // isConnected answers false.
        AppContextHolder.context = fragment.m().getApplicationContext();
        if (!SliderViewHelper.isValidEmail(email)) {
            // A bad address only marks the field, and no dialog or request is started.
            fragment.emailEditText.setError("Please Enter a valid Email id");
        } else if (!AppContextHolder.INSTANCE.isConnected()) {
            Toast.makeText(fragment.m(), "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
        } else {
            // The dialog is kept on the fragment, where the reply side can reach it. Because it
            // cannot be cancelled, back does not close it while the lookup runs.
            fragment.progressDialog = new ProgressDialog(fragment.m());
            fragment.progressDialog.setMessage("Please wait........");
            fragment.progressDialog.setCancelable(false);
            fragment.progressDialog.show();
            fragment.signUpViewModel.fetchDevices(fragment.m(), email).d(fragment, new ResponseHandler(fragment, 22, email));
        }
    }
}
