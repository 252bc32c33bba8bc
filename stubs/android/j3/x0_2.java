// Stand-in for the measurement consent types (Firebase Analytics measurement, obfuscated; not served here).
package j3;

public enum x0_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
