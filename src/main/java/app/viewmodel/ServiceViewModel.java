/*
 * Creates a TaggedServiceHolder with ApiService clients from the primary and secondary Retrofit
 * instances and exposes it as serviceHolder. Unlike AuthViewModel, which fills the same two
 * fields, it leaves apiService unassigned, so users must pick primaryService or secondaryService
 * directly.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.TaggedServiceHolder;
import app.network2.ApiService;
import app.network2.RetrofitProvider;
import retrofit2.Retrofit;

public class ServiceViewModel extends AndroidViewModel {
    public final TaggedServiceHolder serviceHolder;

    public ServiceViewModel(Application application) {
        super(application);

        TaggedServiceHolder dualServiceHolder = new TaggedServiceHolder();
        Retrofit primaryRetrofit = RetrofitProvider.getPrimaryRetrofit();
        dualServiceHolder.primaryService = primaryRetrofit.create(ApiService.class);

        Retrofit secondaryRetrofit = RetrofitProvider.getSecondaryRetrofit();
        dualServiceHolder.secondaryService = secondaryRetrofit.create(ApiService.class);
        this.serviceHolder = dualServiceHolder;
    }
}
