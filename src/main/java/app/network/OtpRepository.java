package app.network;

import app.network2.ApiService;

/**
 * One service, set by the view model that owns it; the user screens read it as a UserRepository.
 */
public final class OtpRepository extends network.UserRepository {
    public ApiService apiService;
}
