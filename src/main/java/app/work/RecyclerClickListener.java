package app.work;

import androidx.lifecycle.A_2;

import app.network.ResponseCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The push-token registration callback (kind 7): ResponseCallback's raw-body case, which delivers
 * the body of a 200 reply.
 */
public final class RecyclerClickListener implements Callback {
    public final ResponseCallback callback;

    public RecyclerClickListener(A_2 liveData, int kind, Object activity) {
        this.callback = new ResponseCallback(liveData, 4);
    }

    /** The Dagger provider role (kind 9) of the same merged class: no Retrofit callback. */
    public RecyclerClickListener(binding.ModuleBinding binding, int kind, Object provider) {
        this.callback = null;
    }

    @Override
    public void onResponse(Call call, Response response) {
        callback.onResponse(call, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        callback.onFailure(call, t);
    }
}
