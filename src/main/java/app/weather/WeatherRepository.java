package app.weather;

import app.network2.WeatherApiService;

/**
 * The weather service of the dashboard.
 */
public class WeatherRepository {
    public WeatherApiService api;
}
