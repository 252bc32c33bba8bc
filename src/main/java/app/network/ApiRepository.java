package app.network;

/**
 * One service (apiService), set by the view model that owns it; ApiServiceFactory is one too.
 */
public class ApiRepository extends SessionRepository {
}
