package app.network;

import app.network2.ApiService;

/**
 * One service (field userService), set by the view model that owns it.
 */
public class UserServiceHolder {
    public ApiService userService;
}
