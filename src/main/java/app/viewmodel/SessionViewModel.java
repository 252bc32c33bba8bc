/*
 * Creates a fresh ApiServiceFactory in the constructor and exposes it as sessionRepository. It has
 * no request methods of its own.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.network.ApiServiceFactory;

public class SessionViewModel extends AndroidViewModel {
    public final ApiServiceFactory sessionRepository;

    public SessionViewModel(Application application) {
        super(application);
        // Created but never stored
        new MutableLiveData<>();
        sessionRepository = new ApiServiceFactory();
    }
}
