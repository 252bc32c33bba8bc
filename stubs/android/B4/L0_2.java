// Stand-in for the Crashlytics report model Session.OperatingSystem interface (Crashlytics, not served here).
package B4;

public interface L0_2 {
}
