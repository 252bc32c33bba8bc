package app.work;

import androidx.lifecycle.MutableLiveData;

import com.mitalio.connect.model.response.LoginResponse;

import app.network2.ApiService;
import app.prefs.ApiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kind 7 holds the primary and secondary services (AuthViewModel). Kind 8 is the login callback:
 * a 200 reply keeps the session the reply carries (X-UserID, Authorization) and delivers the
 * LoginResponse; any other reply or a failure delivers null.
 */
public final class DualServiceHolder implements Callback {
    public final int kind;
    public final MutableLiveData liveData;
    public ApiService primaryService;
    public ApiService secondaryService;
    public ApiService apiService;

    public DualServiceHolder(int kind) {
        this.kind = kind;
        this.liveData = null;
    }

    public DualServiceHolder(int kind, Object lifecycleOwner, MutableLiveData liveData, boolean unused) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call call, Response response) {
        LoginResponse loginResponse = (LoginResponse) response.body();
        if (response.code() == 200 && loginResponse != null) {
            ApiHelper.saveSession(response, loginResponse.getId());
            liveData.h(loginResponse);
        } else {
            liveData.h(null);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        liveData.h(null);
    }

    /** Map delegate role (maps, merged here): the callback waits on the fragment's queue until the map exists. */
    public app.maps.MapFragmentDelegate mapFragment;

    public void getMapAsync(app.maps.MapReadyCallback callback) {
        mapFragment.pendingCallbacks.add(callback);
    }
}
