// Stand-in for the Crashlytics report model RolloutAssignment.RolloutVariant AutoValue class (Crashlytics, not served here).
package B4;

public final class g0_2 implements H0_2 {
    public final String a;
    public final String b;

    public g0_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
