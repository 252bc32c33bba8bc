package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.DualServiceHolder;
import app.network2.ApiService;
import app.network2.RetrofitProvider;

/**
 * The solar-info screen's view model: its calls go through the primary service.
 */
public class SolarInfoViewModel extends AndroidViewModel {
    public final DualServiceHolder repository = new DualServiceHolder();

    public SolarInfoViewModel(Application application) {
        super(application);
        repository.apiService = RetrofitProvider.getPrimaryRetrofit().create(ApiService.class);
    }
}
