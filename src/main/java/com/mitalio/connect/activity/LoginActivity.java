/*
 * Login screen in which the activity itself handles clicks on the login button and the sign-up and
 * forgot-password links. A login click checks the phone length and the password, then builds a
 * LoginRequest with the phone prefixed by the picker's country code. It shows a progress dialog
 * and observes the view model's login result through ApiResponseHandler. The two links open their
 * screens with a slide animation and finish this one.
 */
package com.mitalio.connect.activity;

import app.listeners.ApiResponseHandler;

import app.slider.SliderViewHelper;

import app.viewmodel.LoginViewModel;

import provider.ViewModelProviderFactory;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mitalio.connect.R;
import com.mitalio.connect.activity.ForgotPassword.ForgotPasswordActivity;
import com.mitalio.connect.activity.SingUp.SingUpUserType;
import com.mitalio.connect.model.request.LoginRequest;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import compat.BaseActivity;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE =0 ;
    public LoginViewModel viewModel;
    public TextView signUpText;
    public TextView forgotPasswordText;
    public Button loginButton;
    public EditText phoneEditText;
    public EditText passwordEditText;
    public CountryCodePicker countryCodePicker;
    /**
     * A new dialog is created on each accepted login attempt; the field holds the most recent one.
     */
    public ProgressDialog progressDialog;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        viewModel = new ViewModelProviderFactory(this).get(LoginViewModel.class);
        signUpText = findViewById(R.id.signup_text);
        forgotPasswordText = findViewById(R.id.forgotPassword_text);
        loginButton = findViewById(R.id.login_button);
        forgotPasswordText.setOnClickListener(this);
        signUpText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        phoneEditText = findViewById(R.id.phone_number);
        passwordEditText = findViewById(R.id.password);
        countryCodePicker = findViewById(R.id.ccp_login);
        // Country changes go to a CountryChangeListener built with code 2.
        countryCodePicker.setOnCountryChangeListener(new picker.CountryChangeListener(2));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button:
                String phoneNumber = phoneEditText.getText().toString();
                String password = passwordEditText.getText().toString();
                // Formatted as "+", country code, "-", number; for example, code 44 and number
                // 12345 give "+44-12345".
                String validMobile = "+"+countryCodePicker.getSelectedCountryCode()+"-"+phoneNumber;
                // The raw number must be 5 to 18 characters long, inclusive. A 4-character entry
                // fails and shows the mobile-number toast.
                boolean valid = phoneNumber != null && phoneNumber.length() >= 5 && phoneNumber.length() <= 18;
                if (valid) {
                    // A rejected password returns early, so no dialog, request or observer is
                    // created.
                    if (!SliderViewHelper.isValidPassword(password)) {
                        Toast.makeText(this, "Please enter a valid Password", Toast.LENGTH_LONG).show();
                        return;

                    } else {
                        progressDialog = new ProgressDialog(this);
                        LoginRequest loginRequest = new LoginRequest();
                        loginRequest.setPhone(validMobile);
                        loginRequest.setPassword(password);
                        progressDialog.setMessage("Please wait........");
                        progressDialog.show();
                        ApiResponseHandler loginHandler= new ApiResponseHandler(DEFAULT_VALUE,this);
                       // The request is sent with this activity as context, and its result goes to
                       // loginHandler, created with code DEFAULT_VALUE.
                       viewModel.login(this, loginRequest).observe(this, loginHandler);
                                                }
                } else {
                    Toast.makeText(this, "Please enter a valid mobile number", Toast.LENGTH_LONG).show();
                }

                break;
            // Both links finish this activity after starting the next screen, so back from there
            // does not return here.
            case R.id.signup_text:
                startActivity(new Intent(this, SingUpUserType.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
                break;
            case R.id.forgotPassword_text:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
                break;

        }
    }
}
