/*
 * Holds a FeedbackRepository whose apiService is created from the secondary Retrofit instance in
 * the constructor and afterwards only read through the final field.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.FeedbackRepository;
import app.network2.ApiService;
import app.network2.RetrofitProvider;

public class HistoryViewModel extends AndroidViewModel {
    public final FeedbackRepository feedbackRepository;

    public HistoryViewModel(Application application) {
        super(application);

        FeedbackRepository repository = new FeedbackRepository();
        repository.apiService = RetrofitProvider.getSecondaryRetrofit().create(ApiService.class);
        this.feedbackRepository = repository;
    }
}
