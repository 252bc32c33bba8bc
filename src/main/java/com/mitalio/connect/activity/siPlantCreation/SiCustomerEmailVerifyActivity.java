/*
 * Runs a three-stage flow for a customer: check an email, verify a six-digit code, then create a
 * user record with the customer's name and mobile number. All stages share one next button, and
 * onClick picks the stage from step. An empty step looks up the email through
 * DeviceListViewModel's repository, "OTP" validates the digits through ForgotPasswordViewModel's
 * OTP service, and "Account" posts a new-user request through PlantViewModel's repository. Each
 * request is enqueued with a callback bound to a fresh A_2. An OtpVerifyResponseHandler is then
 * attached with the progress dialog, the email and selector 0, 2 or 1.
 */
package com.mitalio.connect.activity.siPlantCreation;

import app.callback.SendOtpCallback;

import app.ui.ResponseHandler;

import app.network.DualServiceHolder;
import app.network.ApiServiceFactory;
import app.network.ApiResponseCallback2;

import app.slider.AppContextHolder;
import app.slider.SliderViewHelper;

import app.viewmodel.DeviceListViewModel;
import app.viewmodel.ForgotPasswordViewModel;
import app.viewmodel.PlantViewModel;

import app.otp.OtpService;

import app.network2.ApiService;

import app.verification.OtpVerifyResponseHandler;
import app.verification.OtpDigitWatcher;

import app.util.ResponseLogger;

import app.provider.ViewModelProviderFactory;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.A_2;

import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.model.request.ForgotPassRequest;
import com.mitalio.connect.model.request.SICreateNewUserRequest;
import com.mitalio.connect.model.request.ValidateOtpRequest;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.base.ClickHandler;

import app.helper.ApiHelper;

import f.h_2;

public class SiCustomerEmailVerifyActivity extends h_2 implements View.OnClickListener {
    public static final int REQUEST_CODE = 0;
    public TextView titleTextView;
    public ImageView backImageView, closeImageView, helpImageView;
    public EditText emailEditText;
    public EditText otpDigit1EditText, otpDigit2EditText, otpDigit3EditText, otpDigit4EditText, otpDigit5EditText, otpDigit6EditText;
    public String email = "";
    public LinearLayout otpLayout;
    public LinearLayoutCompat accountLayout;
    public TextView resendTextView, changeEmailTextView;
    public AppCompatButton nextButton;
    /**
     * step starts empty, which selects the email lookup. onClick compares it with "OTP" and
     * "Account", and any other value makes the next button do nothing.
     */
    public String step = "";
    public EditText nameEditText, mobileEditText;
    public DeviceListViewModel emailViewModel;
    public PlantViewModel customerViewModel;
    public ForgotPasswordViewModel otpViewModel;
    public CountryCodePicker countryCodePicker;

    /**
     * Hides the soft keyboard for the window that the given view belongs to. "input_method" is the
     * system service name for InputMethodManager.
     */
    public void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon and the next button are matched. Every other id returns without
        // action.
        switch (view.getId()) {
            case 2131362369:
                onBackPressed();
                return;
            case 2131362584:
                String str2 = this.step;
                // The email field is read on every next tap. The OTP and Account stages therefore
                // send whatever the field holds at that moment, not a value saved from the first
                // stage.
                String obj = this.emailEditText.getText().toString();
                if (str2.isEmpty()) {
                    AppContextHolder appContextHolder = AppContextHolder.instance;
                    // The shared static context is set to the application context before
                    // isConnected runs. When offline, the tap only shows a toast.
                    AppContextHolder.context = getApplicationContext();
                    if (appContextHolder.isConnected()) {
                        // An email that fails SliderViewHelper.isValidEmail stops here with a
                        // toast, before any dialog is shown or request made.
                        if (!SliderViewHelper.isValidEmail(obj)) {
                            Toast.makeText(this, "Please enter a email id", Toast.LENGTH_LONG).show();
                            return;
                        }
                        ProgressDialog progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage("Please wait........");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        DeviceListViewModel deviceListViewModel = this.emailViewModel;
                        ApiServiceFactory apiServiceFactory = deviceListViewModel.repository;
                        // Each tap creates a fresh A_2. It is given to SendOtpCallback (selector
                        // 6), and once the call is enqueued it is also given to
                        // OtpVerifyResponseHandler with selector 0, the dialog and the email.
                        A_2 a_2 = new A_2();
                        apiServiceFactory.plantService.fetchUserByEmail(obj).enqueue(new SendOtpCallback(a_2, 6, this));
                        a_2.d(this, new OtpVerifyResponseHandler(this, progressDialog, obj, 0));
                        return;
                    }
                    Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
                } else if (str2.equals("OTP")) {
                    String j = ResponseLogger.textOf(this.otpDigit1EditText);
                    String j2 = ResponseLogger.textOf(this.otpDigit2EditText);
                    String j3 = ResponseLogger.textOf(this.otpDigit3EditText);
                    String j4 = ResponseLogger.textOf(this.otpDigit4EditText);
                    String j5 = ResponseLogger.textOf(this.otpDigit5EditText);
                    String j6 = ResponseLogger.textOf(this.otpDigit6EditText);
                    // Digits are checked in order and only the first empty field is flagged. For
                    // example, with fields 1 to 5 filled and 6 empty, only field 6 shows the error
                    // and no request is made.
                    if (j.isEmpty()) {
                        this.otpDigit1EditText.setError("OTP field can't be empty");
                    } else if (j2.isEmpty()) {
                        this.otpDigit2EditText.setError("OTP field can't be empty");
                    } else if (j3.isEmpty()) {
                        this.otpDigit3EditText.setError("OTP field can't be empty");
                    } else if (j4.isEmpty()) {
                        this.otpDigit4EditText.setError("OTP field can't be empty");
                    } else if (j5.isEmpty()) {
                        this.otpDigit5EditText.setError("OTP field can't be empty");
                    } else if (j6.isEmpty()) {
                        this.otpDigit6EditText.setError("OTP field can't be empty");
                    } else {
                        // Fields holding 7, 0, 3, 9, 1, 4 join in order to the code "703914",
                        // which is sent with the current email text.
                        String str3 = j + j2 + j3 + j4 + j5 + j6;
                        ValidateOtpRequest validateOtpRequest = new ValidateOtpRequest();
                        validateOtpRequest.setEmail(obj);
                        validateOtpRequest.setCode(str3);
                        ProgressDialog progressDialog2 = new ProgressDialog(this);
                        progressDialog2.setMessage("Please wait........");
                        progressDialog2.setCancelable(false);
                        progressDialog2.show();
                        ForgotPasswordViewModel forgotPasswordViewModel = this.otpViewModel;
                        OtpService otpService = forgotPasswordViewModel.otpService;
                        // The full validation request is logged as JSON under tag "a" before the
                        // call is enqueued.
                        Log.d("a", "Request Body:: " + new Gson().toJson(validateOtpRequest));
                        A_2 a_22 = new A_2();
                        ((ApiService) otpService.apiService).validateOtp(validateOtpRequest).enqueue(new ApiResponseCallback2(a_22, 2));
                        a_22.d(this, new OtpVerifyResponseHandler(this, progressDialog2, obj, 2));
                    }
                } else if (str2.equals("Account")) {
                    AppContextHolder appContextHolder2 = AppContextHolder.instance;
                    AppContextHolder.context = getApplicationContext();
                    if (appContextHolder2.isConnected()) {
                        String obj2 = this.nameEditText.getText().toString();
                        String j7 = ResponseLogger.textOf(this.mobileEditText);
                        if (obj2.isEmpty()) {
                            Toast.makeText(this, "Please enter a name", Toast.LENGTH_LONG).show();
                            return;
                        } else if (j7.isEmpty() || j7.length() <= 8) {
                            Toast.makeText(this, "Please enter a valid mobile number", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                            // The user id and Authorization values come from the default shared
                            // preferences and fall back to "" when absent. Both are passed to
                            // createNewUser after the request body.
                            String string = PreferenceManager.getDefaultSharedPreferences(this).getString("X-UserID", "");
                            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                            String string2 = PreferenceManager.getDefaultSharedPreferences(this).getString("Authorization", "");
                            // The stored number is built from "+", the picker's selected country
                            // code and "-" via ResponseLogger.joinToBuilder, then the mobile text
                            // is appended. The length check above used ResponseLogger.textOf,
                            // while this line reads the field's raw getText() value.
                            String str4 = ResponseLogger.joinToBuilder("+", this.countryCodePicker.getSelectedCountryCode(), "-").append(this.mobileEditText.getText().toString()).toString();
                            SICreateNewUserRequest sICreateNewUserRequest = new SICreateNewUserRequest();
                            sICreateNewUserRequest.setCustomerName(this.nameEditText.getText().toString());
                            sICreateNewUserRequest.setMobileNumber(str4);
                            sICreateNewUserRequest.setEmail(obj);
                            LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
                            // The request's SI user id comes from the "userid" preference, or ""
                            // if unset. It is a separate key from the "X-UserID" value read above.
                            sICreateNewUserRequest.setSiUserId(PreferenceManager.getDefaultSharedPreferences(this).getString("userid", ""));
                            ProgressDialog progressDialog3 = new ProgressDialog(this);
                            progressDialog3.setMessage("Please wait........");
                            progressDialog3.setCancelable(false);
                            progressDialog3.show();
                            PlantViewModel plantViewModel = this.customerViewModel;
                            DualServiceHolder dualServiceHolder = plantViewModel.plantRepository;
                            Log.d("i", "Request SiPlantCreate:: " + new Gson().toJson(sICreateNewUserRequest));
                            A_2 a_23 = new A_2();
                            // The call goes through the repository's secondaryService with
                            // callback selector 9. Its result reaches OtpVerifyResponseHandler
                            // with selector 1.
                            dualServiceHolder.secondaryService.createNewUser(sICreateNewUserRequest, string, string2).enqueue(new ApiResponseCallback2(a_23, 9));
                            a_23.d(this, new OtpVerifyResponseHandler(this, progressDialog3, obj, 1));
                            return;
                        }
                    } else {
                        Toast.makeText(this, "Check your  Internet Connection or Try again", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Gets the three view models before binding any views, because onClick uses all three. The
     * email field and each digit field get an OtpDigitWatcher, indexed 0 for email and 1 to 6 for
     * the digits, and the close icon is hidden.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558665);
        this.emailViewModel = (DeviceListViewModel) new ViewModelProviderFactory(this).m(DeviceListViewModel.class);
        this.otpViewModel = (ForgotPasswordViewModel) new ViewModelProviderFactory(this).m(ForgotPasswordViewModel.class);
        this.customerViewModel = (PlantViewModel) new ViewModelProviderFactory(this).m(PlantViewModel.class);
        this.titleTextView = (TextView) findViewById(2131362375);
        this.backImageView = (ImageView) findViewById(2131362369);
        this.closeImageView = (ImageView) findViewById(2131362370);
        this.emailEditText = (EditText) findViewById(2131362737);
        this.helpImageView = (ImageView) findViewById(2131362402);
        this.nextButton = (AppCompatButton) findViewById(2131362584);
        this.changeEmailTextView = (TextView) findViewById(2131363451);
        this.otpLayout = (LinearLayout) findViewById(2131361949);
        this.accountLayout = (LinearLayoutCompat) findViewById(2131361958);
        this.otpDigit1EditText = (EditText) findViewById(2131361952);
        this.otpDigit2EditText = (EditText) findViewById(2131361953);
        this.otpDigit3EditText = (EditText) findViewById(2131361954);
        this.otpDigit4EditText = (EditText) findViewById(2131361955);
        this.otpDigit5EditText = (EditText) findViewById(2131361956);
        this.otpDigit6EditText = (EditText) findViewById(2131361957);
        TextView textView = (TextView) findViewById(2131363417);
        this.resendTextView = textView;
        textView.setOnClickListener(this);
        this.nameEditText = (EditText) findViewById(2131362705);
        this.mobileEditText = (EditText) findViewById(2131362956);
        this.countryCodePicker = (CountryCodePicker) findViewById(2131362575);
        this.titleTextView.setText(getResources().getString(2132017988));
        this.backImageView.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        this.closeImageView.setVisibility(View.GONE);
        this.emailEditText.addTextChangedListener(new OtpDigitWatcher(this, 0));
        this.otpDigit1EditText.addTextChangedListener(new OtpDigitWatcher(this, 1));
        this.otpDigit2EditText.addTextChangedListener(new OtpDigitWatcher(this, 2));
        this.otpDigit3EditText.addTextChangedListener(new OtpDigitWatcher(this, 3));
        this.otpDigit4EditText.addTextChangedListener(new OtpDigitWatcher(this, 4));
        this.otpDigit5EditText.addTextChangedListener(new OtpDigitWatcher(this, 5));
        this.otpDigit6EditText.addTextChangedListener(new OtpDigitWatcher(this, 6));
        // This replaces the listener set on the resend label a few lines up. Its taps go to
        // ClickHandler with selector 24, not to onClick.
        this.resendTextView.setOnClickListener(new ClickHandler(24, this));
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        // In dark mode the picker's dialog text colour is set to -1, which is opaque white.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dark_mode", false)) {
            this.countryCodePicker.setDialogTextColor(-1);
        }
        this.countryCodePicker.setOnCountryChangeListener(new ApiHelper(6));
    }

    /**
     * Sends a forgot-password request for the given email. It builds a ForgotPassRequest, shows a
     * dialog the user cannot dismiss, and passes the result of otpViewModel.forgotPassword to a
     * ResponseHandler with selector 24 and that dialog.
     */
    public final void sendForgotPasswordOtp(String str) {
        ForgotPassRequest forgotPassRequest = new ForgotPassRequest();
        forgotPassRequest.setEmail(str);
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait........");
        progressDialog.setCancelable(false);
        progressDialog.show();
        this.otpViewModel.forgotPassword(forgotPassRequest).d(this, new ResponseHandler(this, 24, progressDialog));
    }
}
