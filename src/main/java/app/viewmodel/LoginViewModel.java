/*
 * Sends a login request through the plant service of its own ApiServiceFactory. A
 * DualServiceHolder serves as the Retrofit callback and receives the lifecycle owner and the
 * returned LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.fragment.app.x_2;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mitalio.connect.model.request.LoginRequest;

import app.network.ApiServiceFactory;
import app.work.DualServiceHolder;

public class LoginViewModel extends AndroidViewModel {
    public final ApiServiceFactory repository;

    public LoginViewModel(Application application) {
        super(application);
        repository = new ApiServiceFactory();
    }

    /**
     * The LiveData is returned empty at once, so callers must observe it rather than read its
     * value directly.
     */
    public final MutableLiveData login(x_2 lifecycleOwner, LoginRequest loginRequest) {
        MutableLiveData liveData = new MutableLiveData<>();
        repository.plantService.loginWithEmail(loginRequest).enqueue(new DualServiceHolder(8, lifecycleOwner, liveData, false));
        return liveData;
    }
}
