// Stand-in for the Crashlytics report model Session.Event.RolloutsState AutoValue class (Crashlytics, not served here).
package B4;

public final class h0_2 implements J0_2 {
    public final java.util.List a;

    public h0_2(java.util.List a) {
        this.a = a;
    }
}
