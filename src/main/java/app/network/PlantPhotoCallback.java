package app.network;

import androidx.lifecycle.A_2;

import com.mitalio.connect.model.response.PlantPhotoUpdateResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlantPhotoCallback implements Callback {
    public final A_2 liveData;

    public PlantPhotoCallback(A_2 liveData) {
        this.liveData = liveData;
    }

    /**
     * A null body, as Retrofit gives for non-2xx, posts null so observers see the failure.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        if (response.body() != null){
            PlantPhotoUpdateResponse photoUpdateResponse = (PlantPhotoUpdateResponse) response.body();
            liveData.j(photoUpdateResponse);
        } else {
            liveData.j(null);
        }
    }

    /**
     * Failure posts null through j, so observers hear of the error.
     */
    @Override
    public final void onFailure(Call call, Throwable error) {
        error.printStackTrace();
        liveData.j(null);
    }
}
