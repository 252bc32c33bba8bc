/*
 * Submits feedback and support queries through one ApiService built from the secondary Retrofit
 * instance. Two repositories share that client: app.network.FeedbackRepository, which both request
 * methods call, and network.FeedbackRepository, whose api field receives the same object. Each
 * request method logs its body as JSON, enqueues the call and returns a new LiveData that is also
 * given to a callback.
 */
package app.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.mitalio.connect.model.request.QuerySnedRequest;
import com.mitalio.connect.model.request.SubmitFeedbackRequest;

import app.network.FeedbackRepository;
import app.network.GeneralResponseCallback;
import app.network.ResponseCallback;
import app.network2.ApiService;
import app.network2.RetrofitProvider;

public class FeedbackViewModel extends AndroidViewModel {
    public final FeedbackRepository feedbackRepository;
    /**
     * This field initializer runs before the constructor body, so its api field stays unset until
     * the constructor copies the client in.
     */
    public final network.FeedbackRepository repository = new network.FeedbackRepository();

    public FeedbackViewModel(Application application) {
        super(application);
        // This local shadows the field named repository. The next lines use the local, and
        // this.repository means the other repository.
        FeedbackRepository repository = new FeedbackRepository();
        repository.apiService = RetrofitProvider.getSecondaryRetrofit().create(ApiService.class);
        this.feedbackRepository = repository;
        this.repository.api = repository.apiService;
    }

    public final MutableLiveData submitFeedback(SubmitFeedbackRequest feedback, String token, String clientId) {
        Log.d("e", "Request Feedback:: " + new Gson().toJson(feedback));
        MutableLiveData liveData = new MutableLiveData<>();
        // Feedback results go to GeneralResponseCallback and queries to ResponseCallback. Each
        // call gets its own LiveData, so separate requests never share a result holder.
        feedbackRepository.apiService.submitFeedback(feedback, token, clientId).enqueue(new GeneralResponseCallback(liveData, 1));
        return liveData;
    }

    public final MutableLiveData querySend(QuerySnedRequest querySnedRequest, String token, String clientId) {
        Log.d("e", "Request Body:: " + new Gson().toJson(querySnedRequest));
        MutableLiveData liveData = new MutableLiveData<>();
        feedbackRepository.apiService.submitQuery(querySnedRequest, token, clientId).enqueue(new ResponseCallback(liveData, 0));
        return liveData;
    }
}
