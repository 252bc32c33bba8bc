/*
 * Looks up a user's devices by email through the plant service of its own ApiServiceFactory. It
 * returns a LiveData that is handed to a PlantServiceHolder callback.
 */
package app.viewmodel;

import android.app.Application;

import androidx.fragment.app.x_2;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.network.ApiServiceFactory;
import app.work.PlantServiceHolder;

public class DeviceListViewModel extends AndroidViewModel {
    public final ApiServiceFactory repository = new ApiServiceFactory();

    public DeviceListViewModel(Application application) {
        super(application);
    }

    /**
     * Both the lifecycle owner and the LiveData go to the PlantServiceHolder. The LiveData is
     * returned before the enqueued call completes.
     */
    public final MutableLiveData fetchDevices(x_2 lifecycleOwner, String email) {
        MutableLiveData liveData = new MutableLiveData<>();
        repository.plantService.fetchUserByEmail(email).enqueue(new PlantServiceHolder(lifecycleOwner, 8, liveData));
        return liveData;
    }
}
