/*
 * Lets a user set a new password: two entry fields with show/hide toggles, a submit step that
 * validates the input and sends a change-password request, and a static result method that reports
 * the outcome. onCreate must run first because it binds every view field and the view model. All
 * four clickable views share the single onClick dispatcher. Submitting checks the password rule,
 * then checks that both entries match, passes the password through SliderViewHelper.md5 and
 * enqueues the call on the view model's mediaRepository service behind a blocking progress dialog.
 * onPasswordUpdateResult closes that dialog and either leaves the screen or asks the user to try
 * again.
 */
package com.mitalio.connect.activity.ForgotPassword;

import app.ui.ResponseHandler;

import app.network.ApiResponseCallback;
import network.ApiServiceHolder;

import app.slider.SliderViewHelper;

import app.viewmodel.ProfileViewModel;

import Z4.e_2;

import api.ApiHelper;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.A_2;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.model.request.ChangePassRequest;

import f.h_2;

import okhttp3.ResponseBody;

public class CreatePasswordActivity extends h_2 implements View.OnClickListener {

    public EditText passwordField;
    public EditText confirmPasswordField;
    public AppCompatButton submitButton;
    public ImageView backButton;
    public ImageView passwordToggle;
    public ImageView confirmPasswordToggle;
    public ProfileViewModel viewModel;
    public final ApiHelper apiHelper = new ApiHelper();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_createpassword);

        // The view model comes from an e_2 built on this activity, and the submit branch reads its
        // mediaRepository, so this must be set before any click can arrive.
        viewModel = (ProfileViewModel) new e_2(this).m(ProfileViewModel.class);

        passwordField = findViewById(R.id.newPasswordField);
        confirmPasswordField = findViewById(R.id.confirmPasswordField);

        submitButton = findViewById(R.id.submit_button);
        backButton = findViewById(R.id.back_press);
        passwordToggle = findViewById(R.id.password_toggle);
        confirmPasswordToggle = findViewById(R.id.confirm_toggle);

        // Registering this activity on all four views means every click lands in onClick, which
        // tells them apart by view id.
        submitButton.setOnClickListener(this);
        passwordToggle.setOnClickListener(this);
        confirmPasswordToggle.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_press:
                // back press custom
                super.onBackPressed();
                break;
            case R.id.confirm_toggle:
                // confirm password field toggle
                String str1 = confirmPasswordField.getTransformationMethod().getClass().getSimpleName();
                // The field counts as masked only when its current method's simple class name is
                // exactly PasswordTransformationMethod; any other method, including the
                // SingleLineTransformationMethod set below, counts as visible.
                boolean isPassword = str1.equals("PasswordTransformationMethod");
                // Visible text is masked again and gets the hidden icon; masked text is revealed
                // with SingleLineTransformationMethod, which keeps the field on one line, and gets
                // the show icon.
                if (!isPassword) {
                    PasswordTransformationMethod textMethod1 = new PasswordTransformationMethod();
                    confirmPasswordField.setTransformationMethod(textMethod1);
                    ImageView passwordToggle1 = confirmPasswordToggle;
                    Resources resources1 = getResources();
                    Drawable passwordIcon1 = resources1.getDrawable(R.drawable.ic_password_toggle_hidden);
                    passwordToggle1.setImageDrawable(passwordIcon1);
                } else {
                    SingleLineTransformationMethod textMethod = new SingleLineTransformationMethod();
                    confirmPasswordField.setTransformationMethod(textMethod);
                    ImageView passwordToggle = confirmPasswordToggle;
                    Resources res1 = getResources();
                    Drawable passwordIcon = res1.getDrawable(R.drawable.ic_password_toggle_show);
                    passwordToggle.setImageDrawable(passwordIcon);

                }
                // Swapping the transformation method can move the caret, so it is put back after
                // the last character; for the text "abc" that is position 3.
                confirmPasswordField.setSelection(confirmPasswordField.getText().length());
                break;
            case R.id.password_toggle:
                // password field toggle
                String str = passwordField.getTransformationMethod().getClass().getSimpleName();
                boolean isPassword1 = str.equals("PasswordTransformationMethod");
                if (!isPassword1) {
                    PasswordTransformationMethod textMethod1 = new PasswordTransformationMethod();
                    passwordField.setTransformationMethod(textMethod1);
                    ImageView passwordToggle1 = passwordToggle;
                    Resources resources1 = getResources();
                    Drawable passwordIcon1 = resources1.getDrawable(R.drawable.ic_password_toggle_hidden);
                    passwordToggle1.setImageDrawable(passwordIcon1);
                } else {
                    SingleLineTransformationMethod textMethod1 = new SingleLineTransformationMethod();
                    passwordField.setTransformationMethod(textMethod1);
                    ImageView passwordToggle1 = passwordToggle;
                    Resources res1 = getResources();
                    Drawable passwordIcon1 = res1.getDrawable(R.drawable.ic_password_toggle_show);
                    passwordToggle1.setImageDrawable(passwordIcon1);
                }
                passwordField.setSelection(passwordField.getText().length());
                break;
            case R.id.submit_button:
                String str2 = passwordField.getText().toString();
                String str3 = confirmPasswordField.getText().toString();
                // The checks run in order and stop at the first failure. An invalid password marks
                // only the first field, and the match check runs only on a valid password, so two
                // valid entries that differ by one character mark the confirm field instead.
                if (!SliderViewHelper.isValidPassword(str2)) {
                    passwordField.setError("Please enter a valid password");
                } else if (!str2.equals(str3)) {
                    confirmPasswordField.setError("Confirm password should be same as Password");
                } else {
                    ChangePassRequest passRequest = new ChangePassRequest();
                    // Only the md5 output goes into the request; the typed text itself is not
                    // placed in it.
                    String password = SliderViewHelper.md5(str2);
                    passRequest.setPassword(password);
                    SharedPreferences sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(this);
                    // A missing X-UserID key yields an empty string rather than null, so the call
                    // is still made.
                    String xUserId = sharedPreferences1.getString("X-UserID", "");
                    SharedPreferences sharedPreferences2 = LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", this.MODE_PRIVATE);
                    SharedPreferences sharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(this);
                    String authToken = sharedPreferences3.getString("Authorization", "");
                    ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("Please wait........");
                    // The dialog is not cancelable, so the user cannot dismiss it while the
                    // request runs, and nothing in onClick dismisses it.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    ProfileViewModel profileViewModel = viewModel;
                    ApiServiceHolder apiServiceHolder = profileViewModel.mediaRepository;
                    A_2 tokenResponse = new A_2();
                    // ApiResponseCallback is built around tokenResponse, and that same object is
                    // then given this activity and a ResponseHandler that holds the progress
                    // dialog.
                    apiServiceHolder.apiService.changePassword(xUserId, passRequest, xUserId).enqueue(new ApiResponseCallback(tokenResponse, 7));
                    tokenResponse.d(this, new ResponseHandler(this, 2, progressDialog));
                }
                break;
            default:
                break;
        }
    }
    /**
     * A non-null body counts as success: the dialog is dismissed, a long toast is shown, and the
     * activity goes back and finishes. A null body also dismisses the dialog but keeps the screen
     * open with a retry toast, so the user can submit again.
     */
    public static void   onPasswordUpdateResult(CreatePasswordActivity createPasswordActivity, ProgressDialog progressDialog, ResponseBody responseBody) {
        if (responseBody != null) {
            progressDialog.dismiss();
            Toast.makeText(createPasswordActivity, "Your password update successfully", Toast.LENGTH_LONG).show();
            createPasswordActivity.onBackPressed();
            createPasswordActivity.finish();
        } else {
            progressDialog.dismiss();
            Toast.makeText(createPasswordActivity, "Something went wrong please try again ", Toast.LENGTH_LONG).show();
        }
    }
}
