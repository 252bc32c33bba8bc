/*
 * Builds one OtpRepository on the secondary Retrofit instance and points its apiService, api and
 * userService at the same client. It then exposes that repository through three fields.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.OtpRepository;
import app.network2.ApiService;
import app.network2.RetrofitProvider;

public class NotificationViewModel extends AndroidViewModel {
    public final OtpRepository otpRepository;
    public final OtpRepository userRepository, repository;

    public NotificationViewModel(Application application) {
        super(application);
        OtpRepository repository = new OtpRepository();
        repository.apiService = RetrofitProvider.getSecondaryRetrofit().create(ApiService.class);
        this.otpRepository = repository;
        // Assignment runs right to left: api takes apiService, then userService takes api, so all
        // three end up holding one ApiService.
        repository.userService = repository.api = repository.apiService;
        this.userRepository = this.repository = repository;
    }
}
