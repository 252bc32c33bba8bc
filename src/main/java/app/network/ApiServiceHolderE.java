package app.network;

/**
 * The one-service holder (field apiService) under the name the support screens use.
 */
public class ApiServiceHolderE extends ApiServiceHolder {
}
