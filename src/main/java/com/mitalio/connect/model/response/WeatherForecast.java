/*
 * Holds a list of CurrentWeather entries. The setter stores the given list as is and the getter
 * returns it, so the caller and this object share one list.
 */
package com.mitalio.connect.model.response;

import java.util.ArrayList;

public class WeatherForecast {
    private ArrayList<CurrentWeather> list;

    public ArrayList<CurrentWeather> getList() {
        return list;
    }

    public void setList(ArrayList<CurrentWeather> list) {
        this.list = list;
    }
}
