/*
 * Mutable item record with a getter and a setter for each of the seven fields. Nothing is checked,
 * so any field can be null.
 */
package com.mitalio.connect.model.response;

/**
 * One explore (news) item.
 */
public class ExploreItemData {
    private String title;
    private String description;
    private String category;
    /**
     * Text date, held apart from the numeric date; setting one leaves the other unchanged.
     */
    private String contentDate;
    private String url;
    private String image;
    /**
     * Boxed Long that may be null, so unboxing getDate() into a long without a null check throws
     * NullPointerException.
     */
    private Long date;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public String getContentDate() {
        return contentDate;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setContentDate(String contentDate) {
        this.contentDate = contentDate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
