package network;

import app.network2.ApiService;

/**
 * One service (field apiService), set by the view model that owns it.
 */
public class ApiServiceHolder {
    public ApiService apiService;
}
