// Stand-in for the Crashlytics report model Session.Event.RolloutAssignment interface (Crashlytics, not served here).
package B4;

public interface I0 {
}
