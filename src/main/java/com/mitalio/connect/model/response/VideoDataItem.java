/*
 * Read-only record of five String fields with getters only; unset values read as null.
 */
package com.mitalio.connect.model.response;

/**
 * One video guide.
 */
public class VideoDataItem {
    private String title;
    private String description;
    /**
     * The date stays text; nothing here parses it.
     */
    private String videoDate;
    private String url;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoDate() {
        return videoDate;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }
}
