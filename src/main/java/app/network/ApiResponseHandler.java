package app.network;

import androidx.lifecycle.A_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ApiResponseCallback2 under the name PowerCutDetails uses: the same cases, same deliveries.
 */
public final class ApiResponseHandler implements Callback {
    public final ApiResponseCallback2 callback;

    public ApiResponseHandler(A_2 liveData, int selector) {
        this.callback = new ApiResponseCallback2(liveData, selector);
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
