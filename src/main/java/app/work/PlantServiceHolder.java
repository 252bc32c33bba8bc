package app.work;

import androidx.lifecycle.MutableLiveData;

import app.network2.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kind 7 holds the primary and secondary services (PlantListViewModel). Kind 8 is the e-mail
 * lookup of the Google sign-in: it delivers the LoginResponse of a known user, else null.
 * host is the screen the other kinds report to.
 */
public final class PlantServiceHolder implements Callback {
    public final int kind;
    public final Object host;
    public final MutableLiveData liveData;
    public ApiService primaryService;
    public ApiService secondaryService;
    public ApiService apiService;

    public PlantServiceHolder(int kind, boolean unused) {
        this(kind, null, null);
    }

    public PlantServiceHolder(Object lifecycleOwner, int kind, MutableLiveData liveData) {
        this(kind, lifecycleOwner, liveData);
    }

    public PlantServiceHolder(int kind, Object host, Object extra, boolean unused) {
        this(kind, host, null);
    }

    private PlantServiceHolder(int kind, Object host, MutableLiveData liveData) {
        this.kind = kind;
        this.host = host;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call call, Response response) {
        liveData.h(response.code() == 200 ? response.body() : null);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        liveData.h(null);
    }
}
