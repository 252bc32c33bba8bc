/*
 * Write-only request body of four String fields set one by one; nothing here validates them, and
 * unset fields stay null.
 */
package com.mitalio.connect.model.request;

/**
 * Feedback on a notification; rating is the star count as text.
 */
public class SubmitFeedbackRequest {
    private String feedbackMessage;
    /**
     * Kept as text, so the caller converts the star count, e.g. 4 stars as "4".
     */
    private String rating;
    private String userId;
    private String source;

    public void setFeedbackMessage(String feedbackMessage) {
        this.feedbackMessage = feedbackMessage;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
