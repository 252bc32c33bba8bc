package app.work;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mitalio.connect.model.response.LoginResponse;

import app.dispatch.RunnableTask;
import app.dispatch.TaskRunnable;
import app.network2.ApiService;
import app.prefs.ApiHelper;
import app.wifi.ConnectFailure;
import app.wifi.WifiConnectListener;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Kind 7 holds the primary and secondary services (PlantListViewModel). Kind 8 is the e-mail
 * lookup of the Google sign-in: it keeps the session a known user's reply carries, as a login
 * does, and delivers the LoginResponse, else null.
 * Kind 4 is the weather screen's sunrise request error listener (extra: its progress dialog).
 * Kind 6 hears how joining the data logger's hotspot ended (host: WifiConnectActivity, extra: the
 * SSID): success goes on to the router step (TaskRunnable 12), failure resets the screen
 * (RunnableTask 18).
 * host is the screen the other kinds report to; extra is what the caller hands along with it.
 */
public final class PlantServiceHolder implements Callback, Response.ErrorListener, WifiConnectListener {
    public final int kind;
    public final Object host;
    public final Object extra;
    public final MutableLiveData liveData;
    public ApiService primaryService;
    public ApiService secondaryService;
    public ApiService apiService;

    public PlantServiceHolder(int kind, boolean unused) {
        this(kind, null, null, null);
    }

    public PlantServiceHolder(Object lifecycleOwner, int kind, MutableLiveData liveData) {
        this(kind, lifecycleOwner, null, liveData);
    }

    public PlantServiceHolder(int kind, Object host, Object extra, boolean unused) {
        this(kind, host, extra, null);
    }

    private PlantServiceHolder(int kind, Object host, Object extra, MutableLiveData liveData) {
        this.kind = kind;
        this.host = host;
        this.extra = extra;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        if (response.code() == 200 && response.body() != null) {
            ApiHelper.saveSession(response, ((LoginResponse) response.body()).getId());
        }
        liveData.h(response.code() == 200 ? response.body() : null);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        liveData.h(null);
    }

    /** Kind 4: the sunrise times could not be fetched; the wait ends and the screen keeps its text. */
    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressDialog dialog = (ProgressDialog) extra;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        Log.d("Error", String.valueOf(error.getMessage()));
    }

    @Override
    public void onConnected() {
        ((Activity) host).runOnUiThread(new TaskRunnable(12, this));
    }

    @Override
    public void onFailure(ConnectFailure failure) {
        ((Activity) host).runOnUiThread(new RunnableTask(18, this, failure, false));
    }
}
