/*
 * Form for adding a secondary user. onCreate wires the back and sign-up buttons to this activity's
 * onClick and sets up the country-code picker, with white dialog text in dark mode. On sign-up,
 * onClick checks connectivity, validates name, email and phone in that order, and stops at the
 * first failing field. Only when all three pass does it read three preference values, build an
 * AddUserRequest and show a non-cancelable progress dialog. It then queues addSecondaryUser, with
 * the result going through LiveData to ResponseHandler code 21. Back always returns to
 * ConnectedUserActivity.
 */
package com.mitalio.connect.activity.UserRegistration;

import app.ui.ResponseHandler;

import app.network.ResponseCallback;
import network.UserRepository;

import app.slider.AppContextHolder;
import app.slider.FlagValueProvider;
import app.slider.SliderViewHelper;

import app.viewmodel.NotificationViewModel;

import factory.ViewModelProviderFactory;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.A_2;

import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;
import com.mitalio.connect.activity.Plant.ConnectedUserActivity;
import com.mitalio.connect.model.request.AddUserRequest;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import base.BaseActivity;

import helpers.ResponseLogger;

public class AddSecondaryUser extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    public TextView titleText;
    public ImageView backButton;
    public EditText nameInput;
    public EditText emailInput;
    public EditText phoneInput;
    public CountryCodePicker countryCodePicker;
    public NotificationViewModel viewModel;

    @Override
    public void onBackPressed() {
        // This starts ConnectedUserActivity and finishes this screen instead of popping to
        // whatever was underneath.
        Intent intent = new Intent(this, ConnectedUserActivity.class);
        startActivity(intent);
        overridePendingTransition(2130772018, 2130771997);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);

        viewModel = new ViewModelProviderFactory(this)
                .get(NotificationViewModel.class);

        titleText = findViewById(R.id.title_text);
        backButton = findViewById(R.id.back_button);

        titleText.setText("Add Secondary User");

        backButton.setOnClickListener(this);

        nameInput = findViewById(R.id.firstname);
        emailInput = findViewById(R.id.email);
        phoneInput = findViewById(R.id.mobile_number);

        AppCompatButton signupButton = findViewById(R.id.signup_button);
        signupButton.setOnClickListener(this);

        countryCodePicker = findViewById(R.id.ccp);

        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The dark_mode default preference, false when unset, only changes the picker dialog's
        // text colour; nothing resets it when dark mode is off.
        if(sp.getBoolean("dark_mode", false)) {
            countryCodePicker.setDialogTextColor(Color.WHITE);
        }

        countryCodePicker.setOnCountryChangeListener(new FlagValueProvider(6));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.signup_button:

                // The application context is stored in AppContextHolder before its shared
                // instance's isOnline check runs.
                AppContextHolder.appContext = this.getApplicationContext();

                if(AppContextHolder.instance.isOnline()) {
                    String name = ResponseLogger.textOf(nameInput);
                    String email = ResponseLogger.textOf(emailInput);
                    String phoneNumber = ResponseLogger.textOf(phoneInput);
                    String countryCode = countryCodePicker.getSelectedCountryCode();
                    // The phone is stored with its country code. For example, code "91" and input
                    // "9876543210" give "+91-9876543210".
                    String mobileNumber = "+" + countryCode + "-" + phoneNumber;

                    // Each branch sets an error on one field and skips the request, so only the
                    // first failing field is marked. A name like "Al" (2 characters) or the
                    // literal text "null" is rejected here.
                    if (name.equals("") || name.equals("null") || name.length() < 3) {
                        nameInput.setError("Name field can't be empty ");
                    } else if (!SliderViewHelper.isValidEmail(email)) {
                        emailInput.setError("Please enter a valid email id");
                    } else if (phoneNumber == null || phoneNumber.length() < 5 || phoneNumber.length() > 18) {
                        phoneInput.setError("Please enter a valid mobile number");
                    } else {

                        ProgressDialog progressDialog = new ProgressDialog(this);

                        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
                        // Three separate keys are read: "userid" becomes the X-UserId value,
                        // "Authorization" the token, and "id" the path user id. Each falls back to
                        // "" when missing.
                        String xUserId = sp.getString("userid", "");

                        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                        sp = PreferenceManager.getDefaultSharedPreferences(this);
                        String token = sp.getString("Authorization", "");

                        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                        sp = PreferenceManager.getDefaultSharedPreferences(this);
                        String userId = sp.getString("id", "");

                        AddUserRequest request = new AddUserRequest();
                        request.setEmail(email);
                        request.setName(name);
                        request.setPhone(mobileNumber);

                        Log.d("XUserid", xUserId);

                        Gson gson = new Gson();
                        String logmsg = gson.toJson(request);
                        Log.d("Request", logmsg);

                        progressDialog.setMessage("Please wait........");
                        // The dialog is non-cancelable, so the form stays blocked until
                        // ResponseHandler deals with it.
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        UserRepository repository = viewModel.repository;
                        // ResponseLogger logs xUserId and returns the LiveData instance that the
                        // callback (code 9) fills and that ResponseHandler is tied to below.
                        A_2 liveData = ResponseLogger.logAndCreateLiveData(xUserId, "j", new StringBuilder("Request Plant lsit:: "));
                        // Argument order matters: id from preferences, request body, X-UserId,
                        // then token.
                        repository.api.addSecondaryUser(userId, request, xUserId, token).enqueue(new ResponseCallback(liveData, 9));
                        liveData.d(this, new ResponseHandler(this, 21, progressDialog));
                    }
                } else {

                    // When offline, nothing is validated or sent; only this toast appears.
                    Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

}
