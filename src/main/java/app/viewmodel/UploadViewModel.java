/*
 * Uploads a plant photo as multipart data through the tertiary Retrofit instance. The constructor
 * fills a TripleServiceHolder with ApiService clients from the primary, secondary and tertiary
 * instances. uploadMedia uses only the tertiary one and returns a LiveData that is also handed to
 * a PlantPhotoUploadCallback.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import app.network.PlantPhotoUploadCallback;
import app.network.TripleServiceHolder;
import app.network2.ApiService;
import app.network2.RetrofitProvider;
import okhttp3.MultipartBody;

public class UploadViewModel extends AndroidViewModel {
    public final TripleServiceHolder mediaRepository;

    public UploadViewModel(Application application) {
        super(application);
        TripleServiceHolder repository = new TripleServiceHolder();
        repository.primaryService = RetrofitProvider.getPrimaryRetrofit().create(ApiService.class);
        repository.secondaryService = RetrofitProvider.getSecondaryRetrofit().create(ApiService.class);
        // uploadMedia reads tertiaryService, so this client must be assigned here for uploads to
        // work.
        repository.tertiaryService = RetrofitProvider.getTertiaryRetrofit().create(ApiService.class);
        this.mediaRepository = repository;
    }

    /**
     * The multipart part, the token and the HashMap of extra fields go to uploadPlantPhoto
     * unchanged. The LiveData is returned before the upload completes.
     */
    public final MutableLiveData uploadMedia(MultipartBody.Part part, String token, HashMap stringRequestBodyHashMap) {
        MutableLiveData liveData = new MutableLiveData<>();
        mediaRepository.tertiaryService.uploadPlantPhoto(part, token, stringRequestBodyHashMap).enqueue(new PlantPhotoUploadCallback(liveData));
        return liveData;
    }
}
