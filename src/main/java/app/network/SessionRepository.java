package app.network;

import app.network2.ApiService;

/**
 * One service, set by the view model that owns it; ApiServiceFactory is one too (its plant service).
 */
public class SessionRepository {
    public ApiService apiService;
}
