/*
 * Runs the forgot-password flow against the primary Retrofit instance: one call asks for a
 * password reset and another validates the OTP the user entered. Both use the ApiService held in
 * an OtpService, log the request as JSON and return a new LiveData that is also given to the
 * enqueued callback.
 */
package app.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.fragment.app.x_2;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.mitalio.connect.model.request.ForgotPassRequest;
import com.mitalio.connect.model.request.ValidateOtpRequest;

import app.callback.ApiCallback;
import app.network.ApiResponseCallback;
import app.network2.ApiService;
import app.network2.RetrofitProvider;
import app.otp.OtpService;

public class ForgotPasswordViewModel extends AndroidViewModel {

    public final OtpService otpService;

    public ForgotPasswordViewModel(Application application) {
        super(application);

        otpService = new OtpService(15);
        // Both request methods cast apiService back to ApiService, so it must hold an ApiService
        // before either of them is called.
        otpService.apiService = RetrofitProvider.getPrimaryRetrofit().create(ApiService.class);
    }

    public final MutableLiveData forgotPassword(ForgotPassRequest forgotPassRequest) {
        Log.d("a", "Request Body:: " + new Gson().toJson(forgotPassRequest));
        MutableLiveData liveData = new MutableLiveData<>();
        ((ApiService) otpService.apiService).forgotPassword(forgotPassRequest).enqueue(new ApiResponseCallback(liveData, 2));
        return liveData;
    }

    /**
     * Unlike forgotPassword, this passes the lifecycle owner to the callback along with the
     * LiveData.
     */
    public final MutableLiveData validateOtp(ValidateOtpRequest validateOtpRequest, x_2 lifecycleOwner) {
        Log.d("a", "Request Body:: " + new Gson().toJson(validateOtpRequest));
        MutableLiveData liveData = new MutableLiveData<>();
        ((ApiService) otpService.apiService).validateOtp(validateOtpRequest).enqueue(new ApiCallback(lifecycleOwner, 6, liveData));
        return liveData;
    }
}
