/*
 * Builds an ApiCallback, used here only to hold services, with ApiService clients from the primary
 * and secondary Retrofit instances and exposes it as reportServices. No default apiService is
 * chosen here.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.callback.ApiCallback;
import app.network2.ApiService;
import app.network2.RetrofitProvider;

public class ReportViewModel extends AndroidViewModel {
    public final ApiCallback reportServices;

    public ReportViewModel(Application application) {
        super(application);

        ApiCallback serviceHolder = new ApiCallback(7, false);
        serviceHolder.primaryService = RetrofitProvider.getPrimaryRetrofit().create(ApiService.class);
        serviceHolder.secondaryService = RetrofitProvider.getSecondaryRetrofit().create(ApiService.class);
        this.reportServices = serviceHolder;
    }
}
