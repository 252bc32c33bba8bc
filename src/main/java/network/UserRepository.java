package network;

import app.network2.ApiService;

/**
 * One service (field api), set by the view model that owns it; also read as a UserServiceHolder.
 */
public class UserRepository extends app.network.UserServiceHolder {
    public ApiService api;
}
