/*
 * Verifies a six-digit code sent to the address passed in the "email" intent extra. Each of the
 * six digit fields gets an OtpTextWatcher tagged with its position, 0 to 5. The resend link gets a
 * ClickHandler, and a DelayThread is started once at creation. Verify joins the digits in field
 * order and, only when no box is empty, sends a ValidateOtpRequest through the view model behind a
 * non-cancelable progress dialog that is handed to OtpResponseHandler. hideKeyboard is a public
 * helper that works from any view attached to this window.
 */
package com.mitalio.connect.activity.ForgotPassword;

import app.base.ClickHandler;

import util.DelayThread;
import util.OtpResponseHandler;
import util.OtpTextWatcher;

import app.viewmodel.ForgotPasswordViewModel;

import Z4.e_2;

import logging.ResponseLogger;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitalio.connect.R;
import com.mitalio.connect.model.request.ValidateOtpRequest;

import f.h_2;

public class OtpVerfiyActivity extends h_2 implements View.OnClickListener {
    public static final int defaultFlag;
    public EditText digitField1;
    public EditText digitField2;
    public EditText digitField3;
    public EditText digitField4;
    public EditText digitField5;
    public EditText digitField6;
    public ImageView backButton;
    public TextView verifyButton;
    public TextView resendOtpButton;
    public String email = "";
    public ForgotPasswordViewModel otpViewModel;

    static {
        defaultFlag = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_verify_otp);

        otpViewModel = (ForgotPasswordViewModel) new e_2(this).m(ForgotPasswordViewModel.class);

        email = getIntent().getStringExtra("email");

        TextView emailText = findViewById(R.id.emailText);
        // The line break puts the address on its own line under the prompt.
        emailText.setText("Enter the verification code sent \nto " + email);

        verifyButton = findViewById(R.id.verify_button);
        backButton = findViewById(R.id.back_press);
        digitField1 = findViewById(R.id.digit_1);
        digitField2 = findViewById(R.id.digit_2);
        digitField3 = findViewById(R.id.digit_3);
        digitField4 = findViewById(R.id.digit_4);
        digitField5 = findViewById(R.id.digit_5);
        digitField6 = findViewById(R.id.digit_6);
        resendOtpButton = findViewById(R.id.resendOtpButton);

        // Back press listener
        backButton.setOnClickListener(this);
        // Text change
        digitField1.addTextChangedListener(new OtpTextWatcher(this, 0));
        // Each watcher gets this activity and the position of its field, 0 for the first digit
        // through 5 for the last.
        digitField2.addTextChangedListener(new OtpTextWatcher(this, 1));
        digitField3.addTextChangedListener(new OtpTextWatcher(this, 2));
        digitField4.addTextChangedListener(new OtpTextWatcher(this, 3));
        digitField5.addTextChangedListener(new OtpTextWatcher(this, 4));
        digitField6.addTextChangedListener(new OtpTextWatcher(this, 5));

        verifyButton.setOnClickListener(this);
        // Resend uses its own ClickHandler rather than onClick, so onClick never sees that button.
        resendOtpButton.setOnClickListener(new ClickHandler(15, this));

        // Started once each time the activity is created.
        DelayThread delayThread = new DelayThread(0, this);
        delayThread.start();

    }

    /**
     * Uses the window token of the given view, so that view must be attached to a window. Flags 0
     * adds no extra hide conditions.
     */
    public void hideKeyboard(View view) {
        Object systemService = getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        IBinder windowToken = view.getWindowToken();
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verify_button:
                String digit1 = ResponseLogger.getText(digitField1);
                String digit2 = ResponseLogger.getText(digitField2);
                String digit3 = ResponseLogger.getText(digitField3);
                String digit4 = ResponseLogger.getText(digitField4);
                String digit5 = ResponseLogger.getText(digitField5);
                String digit6 = ResponseLogger.getText(digitField6);
                // The checks stop at the first empty box, so only one error shows at a time; if
                // boxes 2 and 5 are empty, only box 2 is marked.
                if (digit1.isEmpty()) {
                    digitField1.setError("OTP field can't be empty");
                } else if (digit2.isEmpty()) {
                    digitField2.setError("OTP field can't be empty");
                } else if (digit3.isEmpty()) {
                    digitField3.setError("OTP field can't be empty");
                } else if (digit4.isEmpty()) {
                    digitField4.setError("OTP field can't be empty");
                } else if (digit5.isEmpty()) {
                    digitField5.setError("OTP field can't be empty");
                } else if (digit6.isEmpty()) {
                    digitField6.setError("OTP field can't be empty");
                } else {
                    // The digits are joined in field order, so boxes holding 4, 8, 1, 0, 2, 7 give
                    // "481027".
                    String code = digit1 + digit2 + digit3 + digit4 + digit5 + digit6;
                    String userName = email;

                    ValidateOtpRequest request = new ValidateOtpRequest();
                    request.setEmail(userName);
                    request.setCode(code);

                    ProgressDialog progressDialog = new ProgressDialog( this);
                    progressDialog.setMessage("Please wait........");
                    progressDialog.setCancelable(false);
                    progressDialog.show();


                    // validateOtp also receives this activity. The progress dialog stays visible
                    // until OtpResponseHandler deals with it, as nothing here dismisses it.
                    otpViewModel.validateOtp(request, this).d(this, new OtpResponseHandler( this, progressDialog, 0));
                }
                break;

            case R.id.back_press:
                // Back goes through the superclass handler only; this is the last case, so the
                // missing break causes no fall-through.
                super.onBackPressed();
        }
    }
}
