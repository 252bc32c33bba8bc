/*
 * Sends an add-device request through the battery service of its own ApiServiceFactory. It returns
 * a LiveData that is also handed to an ApiCallback when the asynchronous Retrofit call is
 * enqueued.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.mitalio.connect.model.request.AddDeviceRequest;

import app.callback.ApiCallback;
import app.network.ApiServiceFactory;

public class AddDeviceViewModel extends AndroidViewModel {
    public final ApiServiceFactory repository = new ApiServiceFactory();

    public AddDeviceViewModel(Application application) {
        super(application);
    }

    /**
     * The request body is logged as JSON first. The LiveData is returned empty before the call
     * finishes, and apart from the caller only the ApiCallback holds it.
     */
    public final MutableLiveData addDevice(AddDeviceRequest addDeviceRequest, String token, String clientId, Context context) {
        Log.d("String Body", new Gson().toJson(addDeviceRequest));
        MutableLiveData liveData = new MutableLiveData<>();
        repository.batteryService.autoFillDeviceScan(addDeviceRequest, token, clientId).enqueue(new ApiCallback(liveData, 8, context));
        return liveData;
    }
}
