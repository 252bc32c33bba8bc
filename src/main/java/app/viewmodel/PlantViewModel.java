/*
 * Builds a ServicePairRepository whose firstService uses the secondary Retrofit instance and whose
 * secondService uses the primary one. It then sets secondaryService to firstService and exposes
 * the repository under two fields.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.ServicePairRepository;
import app.network2.ApiService;
import app.network2.RetrofitProvider;

public class PlantViewModel extends AndroidViewModel {
    public final ServicePairRepository plantRepository;
    public final ServicePairRepository repository;

    public PlantViewModel(Application application) {
        super(application);
        ServicePairRepository serviceHolder = new ServicePairRepository();
        serviceHolder.firstService = RetrofitProvider.getSecondaryRetrofit().create(ApiService.class);
        serviceHolder.secondService = RetrofitProvider.getPrimaryRetrofit().create(ApiService.class);
        this.plantRepository = serviceHolder;
        // secondaryService therefore holds the same secondary-instance client as firstService, and
        // it is set only after firstService exists.
        serviceHolder.secondaryService = serviceHolder.firstService;
        this.repository = serviceHolder;
    }
}
