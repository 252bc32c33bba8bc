/*
 * Handles email OTP entry during sign-up as a fragment. D shows the email read from r and binds
 * six single-digit fields, a resend label, a title and a back icon. It attaches a DigitTextWatcher
 * to each digit and starts a DelayThread. In onClick, back calls T().onBackPressed(). The view
 * bound as resendTextView joins the six digits and sends them with the email to
 * ForgotPasswordViewModel.validateOtp, and a ResponseHandler takes the result.
 */
package com.mitalio.connect.activity.UserRegistration;

import app.base.ClickHandler;

import app.task.DelayThread;

import app.support.ResponseHandler;

import app.registration.DigitTextWatcher;

import app.viewmodel.ForgotPasswordViewModel;

import app.provider.ViewModelProviderFactory;

import app.util.ResponseLogger;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.u_2;

import com.mitalio.connect.model.request.ValidateOtpRequest;

public class UserEmailVerify extends u_2 implements View.OnClickListener {

    public String email = "";
    public TextView resendTextView, titleTextView;
    public ImageView backImageView;
    public EditText otpDigit1EditText, otpDigit2EditText, otpDigit3EditText, otpDigit4EditText, otpDigit5EditText, otpDigit6EditText;
    public ForgotPasswordViewModel viewModel;

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131558544, container, false);
        this.viewModel = (ForgotPasswordViewModel) new ViewModelProviderFactory(m()).m(ForgotPasswordViewModel.class);
        // email stays "" until this point. Whatever r holds under "personEmail" is shown in the
        // prompt and later sent together with the code.
        this.email = r.getString("personEmail");
        ((TextView) inflate.findViewById(2131363398)).setText("Enter the verification code sent \nto " + this.email);
        this.titleTextView = (TextView) inflate.findViewById(2131363435);
        this.resendTextView = (TextView) inflate.findViewById(2131361946);
        this.backImageView = (ImageView) inflate.findViewById(2131361945);
        this.otpDigit1EditText = (EditText) inflate.findViewById(2131361952);
        this.otpDigit2EditText = (EditText) inflate.findViewById(2131361953);
        this.otpDigit3EditText = (EditText) inflate.findViewById(2131361954);
        this.otpDigit4EditText = (EditText) inflate.findViewById(2131361955);
        this.otpDigit5EditText = (EditText) inflate.findViewById(2131361956);
        this.otpDigit6EditText = (EditText) inflate.findViewById(2131361957);
        this.backImageView.setOnClickListener(this);
        // Each digit field gets its own watcher, indexed 0 to 5 in field order, and each watcher
        // is given this fragment.
        this.otpDigit1EditText.addTextChangedListener(new DigitTextWatcher(this, 0));
        this.otpDigit2EditText.addTextChangedListener(new DigitTextWatcher(this, 1));
        this.otpDigit3EditText.addTextChangedListener(new DigitTextWatcher(this, 2));
        this.otpDigit4EditText.addTextChangedListener(new DigitTextWatcher(this, 3));
        this.otpDigit5EditText.addTextChangedListener(new DigitTextWatcher(this, 4));
        this.otpDigit6EditText.addTextChangedListener(new DigitTextWatcher(this, 5));
        this.resendTextView.setOnClickListener(this);
        // The title gets a ClickHandler with selector 23 rather than this fragment, so taps on the
        // title never reach onClick.
        this.titleTextView.setOnClickListener(new ClickHandler(23, this));
        new DelayThread(1, this).start();
        return inflate;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Only two ids are handled: 2131361945 (the back icon) and 2131361946 (the resend label).
        // Any other id falls through with no effect.
        if (id != 2131361945) {
            if (id == 2131361946) {
                String j = ResponseLogger.textOf(this.otpDigit1EditText);
                String j2 = ResponseLogger.textOf(this.otpDigit2EditText);
                String j3 = ResponseLogger.textOf(this.otpDigit3EditText);
                String j4 = ResponseLogger.textOf(this.otpDigit4EditText);
                String j5 = ResponseLogger.textOf(this.otpDigit5EditText);
                String j6 = ResponseLogger.textOf(this.otpDigit6EditText);
                // Fields are checked in order and only the first empty one gets an error. For
                // example, with digits 1 and 2 filled and 3 empty, only field 3 is flagged and no
                // request is sent.
                if (j.isEmpty()) {
                    this.otpDigit1EditText.setError("OTP Filed can't be empty");
                } else if (j2.isEmpty()) {
                    this.otpDigit2EditText.setError("OTP Filed can't be empty");
                } else if (j3.isEmpty()) {
                    this.otpDigit3EditText.setError("OTP Filed can't be empty");
                } else if (j4.isEmpty()) {
                    this.otpDigit4EditText.setError("OTP Filed can't be empty");
                } else if (j5.isEmpty()) {
                    this.otpDigit5EditText.setError("OTP Filed can't be empty");
                } else if (j6.isEmpty()) {
                    this.otpDigit6EditText.setError("OTP Filed can't be empty");
                } else {
                    // Digits are joined in field order, so fields holding 4, 8, 1, 5, 0, 2 give
                    // the code "481502".
                    String str = j + j2 + j3 + j4 + j5 + j6;
                    String str2 = this.email;
                    ValidateOtpRequest validateOtpRequest = new ValidateOtpRequest();
                    validateOtpRequest.setEmail(str2);
                    validateOtpRequest.setCode(str);
                    ProgressDialog progressDialog = new ProgressDialog(m());
                    progressDialog.setMessage("Please wait........");
                    // The user cannot dismiss the dialog. It is passed to ResponseHandler together
                    // with the email and selector 5, and nothing in this method closes it.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    this.viewModel.validateOtp(validateOtpRequest, m()).d(this, new ResponseHandler(this, progressDialog, str2, 5));
                }
            }
        } else {
            T().onBackPressed();
        }
    }
}
