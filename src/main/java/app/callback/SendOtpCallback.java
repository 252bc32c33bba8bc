package app.callback;

import androidx.lifecycle.A_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The e-mail lookup of the System Integrator's customer flow: delivers the LoginResponse of a
 * known user, or null for an unknown e-mail or a failure.
 */
public final class SendOtpCallback implements Callback {
    public final A_2 liveData;

    public SendOtpCallback(A_2 liveData, int kind, Object activity) {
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
