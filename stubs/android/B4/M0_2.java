// Stand-in for the Crashlytics report model Session.User interface (Crashlytics, not served here).
package B4;

public interface M0_2 {
}
