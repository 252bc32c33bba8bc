/*
 * Mutable holder for three strings: an image URL, a banner id and a banner type. Each field has a
 * getter and a setter. The fields are package-private, so same-package code may also read or write
 * them directly. All three start null.
 */
package com.mitalio.connect.model.response;

public class SliderData {
    String sliderImageUrl;
    String bannerID;
    String bannerType;

    public String getBannerID() {
        return bannerID;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getSliderImageUrl() {
        return sliderImageUrl;
    }

    public void setBannerID(String bannerID) {
        this.bannerID = bannerID;
    }

    public void setBannerType(String getBannerType) {
        this.bannerType = getBannerType;
    }

    public void setSliderImageUrl(String sliderImageUrl) {
        this.sliderImageUrl = sliderImageUrl;
    }
}
