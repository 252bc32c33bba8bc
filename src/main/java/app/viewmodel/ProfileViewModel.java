/*
 * Holds a MediaRepository whose apiService is created from the primary Retrofit instance, while
 * DeviceViewModel builds the same type on the secondary instance.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.MediaRepository;
import app.network2.ApiService;
import app.network2.RetrofitProvider;

public class ProfileViewModel extends AndroidViewModel {
    public final MediaRepository mediaRepository;

    public ProfileViewModel(Application application) {
        super(application);
        MediaRepository repository = new MediaRepository();
        repository.apiService = RetrofitProvider.getPrimaryRetrofit().create(ApiService.class);
        this.mediaRepository = repository;
    }
}
