// Stand-in for the Crashlytics report model Session.Event.Log interface (Crashlytics, not served here).
package B4;

public interface G0_2 {
}
