// Stand-in for the Crashlytics report model Session.User AutoValue class (Crashlytics, not served here).
package B4;

public final class k0_2 implements M0_2 {
    public final String a;

    public k0_2(String a) {
        this.a = a;
    }
}
