/*
 * Builds a ServicePairRepository with firstService on the primary Retrofit instance and
 * secondService on the secondary one, and makes firstService the default apiService. The one
 * repository is exposed under three names; PlantViewModel uses the same type with the two
 * instances swapped.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.ServicePairRepository;
import app.network2.ApiService;
import app.network2.RetrofitProvider;

public class SettingsViewModel extends AndroidViewModel {
    public final ServicePairRepository settingsRepository;
    public final ServicePairRepository repository, plantRepository;

    public SettingsViewModel(Application application) {
        super(application);
        ServicePairRepository repository = new ServicePairRepository();
        repository.firstService = RetrofitProvider.getPrimaryRetrofit().create(ApiService.class);
        repository.secondService = RetrofitProvider.getSecondaryRetrofit().create(ApiService.class);
        this.settingsRepository = repository;
        // This copies firstService, so it must stay after that assignment.
        repository.apiService = repository.firstService;
        this.repository = this.plantRepository = repository;
    }
}
