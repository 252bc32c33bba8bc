/*
 * Gson-mapped weather record holding city id and name, weather entries, main readings, clouds,
 * visibility, a status code and message, and timestamps. Every field carries @Expose, so it is
 * kept even when Gson is set to skip fields without it. Several fields are renamed from their JSON
 * keys through @SerializedName.
 */
package com.mitalio.connect.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CurrentWeather {

    @SerializedName("id")
    @Expose
    private long cityId;

    @SerializedName("name")
    @Expose
    private String cityName;

    /**
     * A long, so it reads 0 when unset.
     */
    @SerializedName("createdDate")
    @Expose
    private long createdDate;

    @SerializedName("weather")
    @Expose
    private List<Weather> weather;

    @SerializedName("main")
    @Expose
    private MainWeather mainInfo;

    @SerializedName("clouds")
    @Expose
    private Clouds cloudsInfo;

    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * A boxed Integer, so a missing visibility shows as null rather than 0.
     */
    @Expose @SerializedName("visibility")
    private Integer visibility;

    @Expose @SerializedName("dt_txt")
    private String dt_txt;

    @Expose
    private long dt;


    /**
     * Starts weather as an empty list, so a new object, or one Gson fills from JSON with no
     * "weather" key, returns an empty list rather than null.
     */
    public CurrentWeather() {
        weather = new ArrayList<>();
    }


    public long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Clouds getCloudsInfo() {
        return cloudsInfo;
    }

    public int getCode() {
        return code;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public long getDt() {
        return dt;
    }

    public String getDt_txt() {
        return dt_txt;
    }

    public MainWeather getMainInfo() {
        return mainInfo;
    }

    public String getMessage() {
        return message;
    }

    public Integer getVisibility() {
        return visibility;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCloudsInfo(Clouds cloudsInfo) {
        this.cloudsInfo = cloudsInfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setDt(long dt) {
        this.dt = dt;
    }

    public void setDt_txt(String dt_txt) {
        this.dt_txt = dt_txt;
    }

    public void setMainInfo(MainWeather mainInfo) {
        this.mainInfo = mainInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setVisibility(Integer visibility) {
        this.visibility = visibility;
    }

    public void setWeather(List<Weather> weather) {
        this.weather = weather;
    }
}
