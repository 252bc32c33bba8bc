/*
 * Holds one OtpRepository whose apiService is created from the secondary Retrofit instance. The
 * repository is fully built in the constructor and afterwards only reached through the final
 * field.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.OtpRepository;
import app.network2.ApiService;
import app.network2.RetrofitProvider;

public class ContactViewModel extends AndroidViewModel {
    public final OtpRepository otpRepository;

    public ContactViewModel(Application application) {
        super(application);

        OtpRepository repository = new OtpRepository();
        repository.apiService = RetrofitProvider.getSecondaryRetrofit().create(ApiService.class);
        this.otpRepository = repository;
    }
}
