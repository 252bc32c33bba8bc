/*
 * Builds one DualServiceHolder holding ApiService clients from both the primary and the secondary
 * Retrofit instances. It makes the primary client its active apiService and exposes that single
 * holder under two field names.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network2.ApiService;
import app.network2.RetrofitProvider;
import app.work.DualServiceHolder;
import retrofit2.Retrofit;

public class AuthViewModel extends AndroidViewModel {
    /**
     * authServices and repository reference the same holder, so a change made through one is
     * visible through the other.
     */
    public final DualServiceHolder authServices;
    public final DualServiceHolder repository;

    public AuthViewModel(Application application) {
        super(application);

        DualServiceHolder dualServiceHolder = new DualServiceHolder(7);
        Retrofit primaryRetrofit = RetrofitProvider.getPrimaryRetrofit();
        dualServiceHolder.primaryService = primaryRetrofit.create(ApiService.class);

        Retrofit secondaryRetrofit = RetrofitProvider.getSecondaryRetrofit();
        dualServiceHolder.secondaryService = secondaryRetrofit.create(ApiService.class);
        this.authServices = dualServiceHolder;
        // This must run after primaryService is assigned, or apiService would copy null.
        dualServiceHolder.apiService = dualServiceHolder.primaryService;
        this.repository = dualServiceHolder;
    }
}
