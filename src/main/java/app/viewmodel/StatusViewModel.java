/*
 * Builds a ChartRepository with primary and secondary ApiService clients and the primary one as
 * its default apiService. statusRepository and apiServiceHolder both reference that one object.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.ChartRepository;
import app.network2.ApiService;
import app.network2.RetrofitProvider;

public class StatusViewModel extends AndroidViewModel {
    public final ChartRepository statusRepository;
    public final ChartRepository apiServiceHolder;

    public StatusViewModel(Application application) {
        super(application);
        ChartRepository repository = new ChartRepository();
        repository.primaryService = RetrofitProvider.getPrimaryRetrofit().create(ApiService.class);
        repository.secondaryService = RetrofitProvider.getSecondaryRetrofit().create(ApiService.class);
        this.statusRepository = repository;
        // This is set after primaryService, so the default is not copied as null.
        repository.apiService = repository.primaryService;
        this.apiServiceHolder = repository;
    }
}
