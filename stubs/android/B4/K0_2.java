// Stand-in for the Crashlytics report model Session.Event interface (Crashlytics, not served here).
package B4;

public interface K0_2 {
}
