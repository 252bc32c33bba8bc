package repository;

import app.network2.ApiService;

/**
 * One service (field service), set by the view model that owns it.
 */
public class ApiServiceHolder {
    public ApiService service;
}
