package signin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.mitalio.connect.R;
import com.mitalio.connect.activity.ForgotPassword.ForgotPasswordActivity;
import com.mitalio.connect.activity.UserRegistration.SingInSingUp;

/**
 * Buttons of the sign-in start screen: 0 Google (the account comes back to the screen's
 * onActivityResult with request code 1001), 1 log in and 2 sign up with an e-mail (the e-mail step
 * finds out whether the account exists), 3 forgot password.
 */
public final class SignInClickListener implements View.OnClickListener {
    public static final int REQUEST_CODE = 1001;

    public final SingInSingUp fragment;
    public final int kind;

    public SignInClickListener(SingInSingUp fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.progressDialog = new ProgressDialog(fragment.m());
                fragment.progressDialog.setMessage("Please wait........");
                fragment.progressDialog.show();
                fragment.startActivityForResult(fragment.googleSignInClient.getSignInIntent(), REQUEST_CODE);
                return;
            case 1:
            case 2:
                NavHostFragment.findNavController(fragment).navigate(R.id.complateDetailsFragment, null);
                return;
            default:
                fragment.startActivity(new Intent(fragment.m(), ForgotPasswordActivity.class));
                fragment.m().overridePendingTransition(2130772018, 2130772020);
        }
    }
}
