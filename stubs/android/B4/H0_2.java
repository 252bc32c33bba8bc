// Stand-in for the Crashlytics report model RolloutAssignment.RolloutVariant interface (Crashlytics, not served here).
package B4;

public interface H0_2 {
}
