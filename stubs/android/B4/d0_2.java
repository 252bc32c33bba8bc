// Stand-in for the Crashlytics report model Session.Event.Log AutoValue class (Crashlytics, not served here).
package B4;

public final class d0_2 implements G0_2 {
    public final String a;

    public d0_2(String a) {
        this.a = a;
    }
}
