/*
 * Validates the sign-up form and builds a registration request from it. It sends the request
 * through Retrofit with this object as the callback. Each reply, or failure, is posted to one
 * LiveData. An ApiResponseHandler of kind 6 is attached to that LiveData once, on the first valid
 * submit.
 */
package app.registration;

import android.app.ProgressDialog;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.listeners.ApiResponseHandler;
import app.prefs.ApiHelper;
import app.slider.SliderViewHelper;

import com.mitalio.connect.activity.UserRegistration.SingupWithSocialMedia;
import com.mitalio.connect.model.request.SingUpRequest;
import com.mitalio.connect.model.response.SingUpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Buttons of the sign-up form: 1 back, 2 continue. Continue checks the fields, registers the user
 * (MD5 password, user type 1) and keeps the session the reply carries; ApiResponseHandler's
 * default branch stores the user and opens the home screen. 0 and 3 (Google, Facebook) have no
 * sign-in client on this form.
 */
public final class SocialClickListener implements View.OnClickListener, Callback {
    public final SingupWithSocialMedia fragment;
    public final int kind;
    /**
     * A single LiveData for every attempt, so later taps reuse the same handler.
     */
    public final MutableLiveData liveData = new MutableLiveData();
    /**
     * Guards the handler so that repeated Continue taps attach only one.
     */
    private boolean observing;

    public SocialClickListener(SingupWithSocialMedia fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            fragment.m().onBackPressed();
        } else if (kind == 2) {
            String name = fragment.nameEditText.getText().toString().trim();
            String email = fragment.emailEditText.getText().toString().trim();
            String mobile = fragment.mobileEditText.getText().toString().trim();
            String password = fragment.passwordEditText.getText().toString();
            // Fields are checked in this order, and only the first failing field gets an error.
            // For example, the name "Al" (2 characters) fails here even when the e-mail is also
            // bad.
            if (name.length() < 3) {
                fragment.nameEditText.setError("Name field can't be empty ");
            } else if (!SliderViewHelper.isValidEmail(email)) {
                fragment.emailEditText.setError("Please enter a valid email id");
            } else if (mobile.length() < 5 || mobile.length() > 18) {
                fragment.mobileEditText.setError("Please enter a valid mobile number");
            } else if (!SliderViewHelper.isValidPassword(password)) {
                fragment.passwordEditText.setError("Please enter a valid password");
            } else if (!password.equals(fragment.confirmEditText.getText().toString())) {
                fragment.confirmEditText.setError("Confirm password should be same as Password");
            } else {
                SingUpRequest request = new SingUpRequest();
                request.setName(name);
                request.setEmail(email);
                // For example, country code 91 and the number 9876543210 give "+91-9876543210".
                request.setPhone("+" + fragment.countryCodePicker.getSelectedCountryCode() + "-" + mobile);
                // Only the MD5 hash of the password leaves the device.
                request.setPassword(SliderViewHelper.md5(password));
                request.setUser_type(1);
                request.setAppVersion("1.2.4");
                request.setAndroidVersion(Build.VERSION.RELEASE);
                request.setMobileMake(Build.MANUFACTURER + " " + Build.BRAND);
                request.setMobileModel(Build.MODEL);
                fragment.progressDialog = new ProgressDialog(fragment.m());
                fragment.progressDialog.setMessage("Please wait........");
                fragment.progressDialog.setCancelable(false);
                fragment.progressDialog.show();
                // The request runs asynchronously, and its outcome arrives in onResponse or
                // onFailure below.
                fragment.socialSignUpViewModel.repository.plantService.registerUser(request).enqueue(this);
                if (!observing) {
                    observing = true;
                    liveData.d(fragment, new ApiResponseHandler(6, fragment));
                }
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The body is null for error replies, which is why it is checked together with
        // isSuccessful.
        SingUpResponse body = (SingUpResponse) response.body();
        if (response.isSuccessful() && body != null) {
            // The session is stored only for a successful reply with a body, using the id that
            // reply returns.
            ApiHelper.saveSession(response, body.getId());
            liveData.h(body);
        } else {
            // Error replies and network failures both post null, so the handler cannot tell them
            // apart.
            liveData.h(null);
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        liveData.h(null);
    }
}
