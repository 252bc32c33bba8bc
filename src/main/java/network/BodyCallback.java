package network;

import androidx.lifecycle.A_2;

import app.network.ApiResponseCallback2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ApiResponseCallback2 under the name Testimonial uses: the same cases, same deliveries.
 */
public final class BodyCallback implements Callback {
    public final ApiResponseCallback2 callback;

    public BodyCallback(A_2 liveData, int selector) {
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
