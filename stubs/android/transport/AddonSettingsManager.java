// Stand-in for com.google.android.datatransport.Priority (DataTransport, not served here).
package transport;

public enum AddonSettingsManager {
    DEFAULT, VERY_LOW, HIGHEST
}
