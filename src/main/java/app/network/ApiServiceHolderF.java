package app.network;

/**
 * One service (apiService), set by the view model that owns it.
 */
public class ApiServiceHolderF extends network.ApiServiceHolder {
}
