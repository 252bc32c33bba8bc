// Stand-in for com.google.firebase.installations.FirebaseInstallationsApi (not served here).
package services;

public interface ServiceApi {
}
