/*
 * Creates a ChartRepository with ApiService clients from the primary and secondary Retrofit
 * instances and makes the primary one its default apiService. The one repository is shared through
 * both public fields.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.ChartRepository;
import app.network2.ApiService;
import app.network2.RetrofitProvider;

public class ChartViewModel extends AndroidViewModel {
    public final ChartRepository chartRepository;
    public final ChartRepository serviceHolder;

    public ChartViewModel(Application application) {
        super(application);

        ChartRepository repository = new ChartRepository();
        repository.primaryService = RetrofitProvider.getPrimaryRetrofit().create(ApiService.class);
        repository.secondaryService = RetrofitProvider.getSecondaryRetrofit().create(ApiService.class);
        this.chartRepository = repository;
        // This runs after primaryService is set, so the default is never copied as null.
        repository.apiService = repository.primaryService;
        this.serviceHolder = repository;
    }
}
