/*
 * Retrofit callback that logs an upload reply and passes its body, cast to
 * `PlantPhotoUpdateResponse`, to the `A_2` field through `j`. When the call itself fails, it
 * passes null to `j` and then prints the stack trace.
 */
package app.network;

import android.util.Log;

import androidx.lifecycle.A_2;

import com.google.gson.Gson;
import com.mitalio.connect.model.response.PlantPhotoUpdateResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlantPhotoUploadCallback implements Callback {
    public final A_2 liveData;

    public PlantPhotoUploadCallback(A_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Log.d("uploadPlantImage", response.toString());
        Log.d("l", "uploadPlantImage:ResBdy: " + new Gson().toJson(response.body()));
        // For a non-2xx reply, Retrofit's `body()` is null, so `j` receives null here as well, the
        // same value `onFailure` sends; the Gson line above then logs the text null.
        PlantPhotoUpdateResponse plantPhotoUpdateResponse = (PlantPhotoUpdateResponse) response.body();
        A_2 data = liveData;
        data.j(plantPhotoUpdateResponse);
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        A_2 data = liveData;
        data.j(null);
        error.printStackTrace();
    }
}
