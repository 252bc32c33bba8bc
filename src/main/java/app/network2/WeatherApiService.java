package app.network2;

import com.mitalio.connect.model.response.CurrentWeather;
import com.mitalio.connect.model.response.WeatherForecast;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The weather service (OpenWeatherMap-style API): current weather for the dashboard and the
 * forecast list for the weekly screen.
 */
public interface WeatherApiService {

    @GET("weather")
    Call<CurrentWeather> getWeather(@Query("lat") String lat, @Query("lon") String lon,
                                    @Query("units") String units, @Query("appid") String appid);

    @GET("forecast")
    Call<WeatherForecast> getForecast(@Query("lat") String lat, @Query("lon") String lon,
                                      @Query("units") String units, @Query("appid") String appid);
}
