/*
 * Holds one weather condition that Gson maps by the keys id, description, icon and main; @Expose
 * marks each field for Gson's exposed-only filtering.
 */
package com.mitalio.connect.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;

public class Weather {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("main")
    private String main;


    public String getDescription() {
        return description;
    }

    /**
     * Builds the URL on every call by joining the weather_icon_url string resource, the stored
     * icon code and ".png". It throws if appContext is null, and a null icon turns into the text
     * "null" inside the URL.
     */
    public String getIcon() {
        return LuminousConnectApplication.appContext.getString(R.string.weather_icon_url) + icon + ".png";
    }

    public long getId() {
        return id;
    }

    public String getMain() {
        return main;
    }
}
