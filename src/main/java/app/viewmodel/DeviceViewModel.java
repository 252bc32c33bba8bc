/*
 * Holds a MediaRepository whose apiService comes from the secondary Retrofit instance, while
 * ProfileViewModel builds the same type on the primary instance.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.MediaRepository;
import app.network2.ApiService;
import app.network2.RetrofitProvider;

public class DeviceViewModel extends AndroidViewModel {
    public final MediaRepository deviceRepository;

    public DeviceViewModel(Application application) {
        super(application);
        MediaRepository repository = new MediaRepository();
        repository.apiService = RetrofitProvider.getSecondaryRetrofit().create(ApiService.class);
        this.deviceRepository = repository;
    }
}
