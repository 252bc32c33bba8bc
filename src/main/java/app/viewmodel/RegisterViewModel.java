/*
 * Holds a FeedbackRepository whose apiService comes from the primary Retrofit instance, while
 * HistoryViewModel and FeedbackViewModel use that type on the secondary instance.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.FeedbackRepository;
import app.network2.ApiService;
import app.network2.RetrofitProvider;

public class RegisterViewModel extends AndroidViewModel {
    public final FeedbackRepository feedbackRepository;

    public RegisterViewModel(Application application) {
        super(application);
        FeedbackRepository repository = new FeedbackRepository();
        repository.apiService = RetrofitProvider.getPrimaryRetrofit().create(ApiService.class);
        this.feedbackRepository = repository;
    }
}
