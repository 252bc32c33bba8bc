package app.callback;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.mitalio.connect.model.response.AddDeviceResponse;

import app.network2.ApiService;
import app.prefs.ApiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kind 7 holds the primary and secondary services (ReportViewModel). Kind 8 is the device-scan
 * callback: it delivers the AddDeviceResponse, for an error reply the one its error body holds
 * (status and message), else null. Kind 6 is the OTP check: a 200 reply keeps the session it
 * carries and delivers its body; anything else delivers null.
 */
public final class ApiCallback implements Callback {
    public final int kind;
    public final MutableLiveData liveData;
    public ApiService primaryService;
    public ApiService secondaryService;

    public ApiCallback(int kind, boolean unused) {
        this.kind = kind;
        this.liveData = null;
    }

    public ApiCallback(MutableLiveData liveData, int kind, Object context) {
        this.kind = kind;
        this.liveData = liveData;
    }

    public ApiCallback(Object lifecycleOwner, int kind, MutableLiveData liveData) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 8) {
            Object body = response.body();
            if (body == null && response.errorBody() != null) {
                try {
                    body = new Gson().fromJson(response.errorBody().string(), AddDeviceResponse.class);
                } catch (Exception e) {
                    body = null;
                }
            }
            liveData.h(body);
        } else if (response.code() == 200) {
            ApiHelper.saveSession(response, null);
            liveData.h(response.body());
        } else {
            liveData.h(null);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        liveData.h(null);
    }
}
