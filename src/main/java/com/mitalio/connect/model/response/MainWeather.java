/*
 * Main weather readings: temperature, feels-like, minimum and maximum temperature, pressure,
 * humidity, sea-level and ground-level values. Gson maps them to snake_case keys such as
 * feels_like and grnd_level. Each field is a boxed Double with only a getter, so any of them can
 * be null and must be checked before unboxing into double.
 */
package com.mitalio.connect.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainWeather {
    @SerializedName("temp")
    @Expose
    private Double temp;
    @SerializedName("feels_like")
    @Expose
    private Double feels_like;
    @SerializedName("temp_min")
    @Expose
    private Double temp_min;
    @SerializedName("temp_max")
    @Expose
    private Double temp_max;
    @SerializedName("pressure")
    @Expose
    private Double pressure;
    @SerializedName("humidity")
    @Expose
    private Double humidity;
    @SerializedName("sea_level")
    @Expose
    private Double sea_level;
    @SerializedName("grnd_level")
    @Expose
    private Double grnd_level;

    public Double getTemp() {
        return temp;
    }

    public Double getFeels_like() {
        return feels_like;
    }

    public Double getTemp_min() {
        return temp_min;
    }

    public Double getTemp_max() {
        return temp_max;
    }

    public Double getPressure() {
        return pressure;
    }

    public Double getHumidity() {
        return humidity;
    }

    public Double getSea_level() {
        return sea_level;
    }

    public Double getGrnd_level() {
        return grnd_level;
    }
}
