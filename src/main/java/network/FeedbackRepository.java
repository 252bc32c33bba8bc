package network;

import app.network2.ApiService;

/**
 * One service (field api), set by the view model that owns it.
 */
public class FeedbackRepository {
    public ApiService api;
}
