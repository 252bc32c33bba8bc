// Stand-in for the Crashlytics report model Session.Event.RolloutsState interface (Crashlytics, not served here).
package B4;

public interface J0_2 {
}
