/*
 * Holds optional numeric and length bounds, each mapped by Gson from a JSON key of the same name.
 * None of the bounds are compared or enforced here.
 */
package com.mitalio.connect.model.request;

import com.google.gson.annotations.SerializedName;

public class Validation {
    @SerializedName("max")
    private Integer max;
    @SerializedName("maxLength")
    private Integer maxLength;
    @SerializedName("min")
    private Integer min;
    @SerializedName("minLength")
    private Integer minLength;

    public Integer getMax() {
        return max;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public Integer getMin() {
        return min;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }
}
