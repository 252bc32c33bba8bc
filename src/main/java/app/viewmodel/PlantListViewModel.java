/*
 * Holds a PlantServiceHolder with primary and secondary ApiService clients, with the secondary one
 * as its default apiService, exposed under three field names. fetchPlantList asks the secondary
 * client for power-cut records of a user's plant, passing the client id and access values. It
 * returns a LiveData that is also handed to a ResponseCallback.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.log.ResponseLogger;
import app.network.ResponseCallback;
import app.network2.ApiService;
import app.network2.RetrofitProvider;
import app.work.PlantServiceHolder;

public class PlantListViewModel extends AndroidViewModel {
    public final PlantServiceHolder plantServices;
    public final PlantServiceHolder repository, serviceHolder;

    public PlantListViewModel(Application application) {
        super(application);
        PlantServiceHolder serviceHolder = new PlantServiceHolder(7, false);
        serviceHolder.primaryService = RetrofitProvider.getPrimaryRetrofit().create(ApiService.class);
        serviceHolder.secondaryService = RetrofitProvider.getSecondaryRetrofit().create(ApiService.class);
        this.plantServices = serviceHolder;
        // This copies secondaryService, so it must stay after that assignment.
        serviceHolder.apiService = serviceHolder.secondaryService;
        this.repository = this.serviceHolder = serviceHolder;
    }

    public final MutableLiveData fetchPlantList(String userId, Long plantId, String clientId, String access) {
        // The LiveData comes from ResponseLogger, which is given the client id and a log prefix.
        // The call after this line then enqueues the request with that LiveData.
        MutableLiveData liveData = ResponseLogger.logAndCreateLiveData(clientId, "r", new StringBuilder("Request Plant lsit:: "));
        ((ApiService) plantServices.secondaryService).getPowerCuts(userId, plantId, null, null, clientId, access).enqueue(new ResponseCallback(liveData, 3));
        return liveData;
    }
}
