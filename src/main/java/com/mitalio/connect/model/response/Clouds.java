/*
 * Maps the JSON key "all" to cloudiness, a Double that stays null when the key is absent.
 */
package com.mitalio.connect.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Clouds {

    @SerializedName("all")
    @Expose
    private Double cloudiness;

    public Double getCloudiness() {
        return cloudiness;
    }

}
