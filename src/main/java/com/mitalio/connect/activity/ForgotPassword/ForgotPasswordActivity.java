/*
 * Collects an email address and requests a password-reset code for it. The field is prefilled from
 * the "email" intent extra. The send button validates the address with
 * SliderViewHelper.isValidEmail before building a ForgotPassRequest. A non-cancelable progress
 * dialog is then shown and handed, with this activity, to the ResponseHandler registered on the
 * view model's forgotPassword result, while the back button closes the screen.
 */
package com.mitalio.connect.activity.ForgotPassword;

import app.ui.ResponseHandler;

import app.slider.SliderViewHelper;

import app.viewmodel.ForgotPasswordViewModel;

import Z4.e_2;

import logging.ResponseLogger;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.mitalio.connect.R;
import com.mitalio.connect.model.request.ForgotPassRequest;

import f.h_2;

public class ForgotPasswordActivity extends h_2 implements View.OnClickListener {

    public static final int defaultFlag;
    public EditText emailField;
    public String email = "";
    public ForgotPasswordViewModel forgotPasswordViewModel;

    static {
        defaultFlag = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_forgot_password);

        forgotPasswordViewModel = (ForgotPasswordViewModel) new e_2(this).m(ForgotPasswordViewModel.class);;
        // getStringExtra returns null when no extra was passed, and setText with null leaves the
        // field empty.
        email = getIntent().getStringExtra("email");
        emailField = (EditText) findViewById(R.id.emailField);
        emailField.setText(email);
        ImageView backButton = findViewById(R.id.back_press);
        backButton.setOnClickListener(this);
        AppCompatButton sendCodeButton = findViewById(R.id.send_code_button);
        sendCodeButton.setOnClickListener((View.OnClickListener) this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_press:
                super.onBackPressed();
                this.finish();
                break;
            case R.id.send_code_button:
                // The field is re-read on each tap, so edits made after the prefill are what gets
                // sent.
                email = ResponseLogger.getText(emailField);
                if (SliderViewHelper.isValidEmail(email)) {

                    ForgotPassRequest request = new ForgotPassRequest();
                    request.setEmail(email);

                    ProgressDialog progressDialog = new ProgressDialog( this );

                    progressDialog.setMessage("Please wait........");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    // The dialog stays up until ResponseHandler handles the result, because
                    // nothing in this class dismisses it.
                    forgotPasswordViewModel.forgotPassword(request).d(this, new ResponseHandler( this, 3, progressDialog));
                    break;
                } else {
                    // An invalid address shows only this field error: no dialog appears and no
                    // request is sent.
                    emailField.setError("Please Enter a valid Email id");
                }
                break;
        }
    }

}
