/*
 * Fetches a weather forecast for a latitude and longitude. The constructor lazily builds a shared
 * Retrofit instance on RetrofitProvider from the weather_url string resource with a Gson
 * converter. It creates one WeatherApiService from that instance and gives the client to both a
 * TaggedWrapper and a WeatherRepository. fetchWeather calls it with metric units and returns a
 * LiveData that is also handed to a ResponseCallback.
 */
package app.viewmodel;

import com.mitalio.connect.R;
import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.network.ResponseCallback;
import app.network2.RetrofitProvider;
import app.network2.WeatherApiService;
import app.weather.WeatherRepository;
import library.version.TaggedWrapper;

public class WeatherViewModel extends AndroidViewModel {
    public final TaggedWrapper weatherService;
    public final WeatherRepository repository = new WeatherRepository();

    public WeatherViewModel(Application application) {
        super(application);

        TaggedWrapper wrapper = new TaggedWrapper(18, false);

        // The instance lives in a static field and is built only when it is still null. Later
        // WeatherViewModels reuse it, and the weather_url resource is read only on that first
        // build.
        if (RetrofitProvider.quinaryRetrofit == null) {
            RetrofitProvider.quinaryRetrofit = new Retrofit.Builder()
                    .baseUrl(application.getString(R.string.weather_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        WeatherApiService weatherApiService = RetrofitProvider.quinaryRetrofit.create(WeatherApiService.class);

        wrapper.service = weatherApiService;
        // The wrapper and the repository hold the same client object, so calls through either
        // reach the same Retrofit instance.
        repository.api = weatherApiService;

        this.weatherService = wrapper;
    }

    public final MutableLiveData fetchWeather(String latitude, String longitude) {
        // Latitude and longitude are joined without a separator before Gson quotes them, so "12.5"
        // and "77.6" log as "12.577.6".
        Log.d("c", "Lat long:: " + new Gson().toJson(latitude + longitude));
        MutableLiveData liveData = new MutableLiveData<>();
        ((WeatherApiService) weatherService.service).getForecast(latitude, longitude, "metric", "YOUR_OPENWEATHERMAP_API_KEY").enqueue(new ResponseCallback(liveData, 13));
        return liveData;
    }
}
