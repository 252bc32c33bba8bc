/*
 * Fragment for logging in with a password. onCreateView inflates the layout, gets a
 * LoginViewModel, prefills the login field with the personEmail argument and routes four controls
 * to onClick. On login, onClick checks connectivity, validates the login field and the password,
 * and returns early on the first failure. After that it shows a non-cancelable progress dialog and
 * sends a LoginRequest carrying an md5 digest of the password, with ApiResponseHandler code 5
 * receiving the result. The other branches toggle password visibility or open
 * ForgotPasswordActivity with the stored email.
 */
package com.mitalio.connect.activity.UserRegistration;

import app.listeners.ApiResponseHandler;

import app.slider.AppContextHolder;
import app.slider.SliderViewHelper;

import app.viewmodel.LoginViewModel;

import factory.ViewModelProviderFactory;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mitalio.connect.R;
import com.mitalio.connect.activity.ForgotPassword.ForgotPasswordActivity;
import com.mitalio.connect.model.request.LoginRequest;

public class LoginWithPassword extends Fragment implements View.OnClickListener {

    /**
     * This is created fresh for each login attempt and left for ApiResponseHandler, which receives
     * this fragment, to deal with.
     */
    public ProgressDialog progressDialog;
    public Button loginButton;
    public EditText phoneInput;
    public EditText passwordInput;
    public ImageView togglePasswordButton;
    public TextView forgotPasswordText;
    /**
     * This starts as "" and is replaced in onCreateView by the personEmail argument. That value is
     * both shown in the login field and sent as the forgot-password extra.
     */
    public String email = "";

    public LoginViewModel viewModel;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIcon:
                T().onBackPressed();
                break;

            case R.id.login_button:
                // AppContextHolder is initialized before its shared instance's online check.
                AppContextHolder.init(m());

                if(AppContextHolder.instance.isOnline()) {
                    String phoneNumber = phoneInput.getText().toString();
                    String password = passwordInput.getText().toString();

                    // The login field must pass SliderViewHelper.isValidEmail. On failure the
                    // method returns before any dialog or request is created.
                    if(!SliderViewHelper.isValidEmail(phoneNumber)) {
                        phoneInput.setError("Please enter a valid mobile number");
                        return;
                    }

                    if(!SliderViewHelper.isValidPassword(password)) {
                        passwordInput.setError("Please enter a valid Password");
                        return;
                    }

                    progressDialog = new ProgressDialog(m());
                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.setPhone(phoneNumber);
                    // The request carries SliderViewHelper.md5(password) instead of the typed
                    // text.
                    loginRequest.setPassword(SliderViewHelper.md5(password));
                    progressDialog.setMessage("Please wait........");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    viewModel.login(m(), loginRequest)
                            .d(this, new ApiResponseHandler(5, this));
                } else {
                    Toast.makeText(m(), "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.toggle_password_button:

                // If the field is currently masked, it switches to plain single-line text with the
                // password_eye icon; otherwise it is masked again with the password_view icon.
                if(passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    passwordInput.setTransformationMethod(new SingleLineTransformationMethod());
                    togglePasswordButton.setImageDrawable(s().getDrawable(R.drawable.password_eye));
                } else {
                    passwordInput.setTransformationMethod(new PasswordTransformationMethod());
                    togglePasswordButton.setImageDrawable(s().getDrawable(R.drawable.password_view));
                }

                // This puts the cursor back at the end after the transformation change. For
                // example, an 8-character password places it at index 8.
                int start = passwordInput.getText().length();
                passwordInput.setSelection(start);

                break;

            case R.id.forgotPasswordText:

                Intent intent = new Intent(m(), ForgotPasswordActivity.class);
                // The extra holds the email captured in onCreateView, not what the user may since
                // have typed into the field.
                intent.putExtra("email", email);
                Y(intent);
                m().overridePendingTransition(2130772018, 2130772020);

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_login_with_password, container, false);

        viewModel = new ViewModelProviderFactory(this)
                .get(LoginViewModel.class);

        // The personEmail string read here both prefills the login field and later goes to
        // ForgotPasswordActivity as the "email" extra.
        email = r.getString("personEmail");

        forgotPasswordText = view.findViewById(R.id.forgotPasswordText);
        loginButton = view.findViewById(R.id.login_button);
        phoneInput = view.findViewById(R.id.phone_number);
        passwordInput = view.findViewById(R.id.password);
        togglePasswordButton = view.findViewById(R.id.toggle_password_button);

        phoneInput.setText(email);

        ImageView backIcon = view.findViewById(R.id.backIcon);
        backIcon.setOnClickListener(this);

        forgotPasswordText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        togglePasswordButton.setOnClickListener(this);

        return view;
    }

}
