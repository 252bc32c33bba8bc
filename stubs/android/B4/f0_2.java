// Stand-in for the Crashlytics report model Session.Event.RolloutAssignment AutoValue class (Crashlytics, not served here).
package B4;

public final class f0_2 implements I0 {
    public final Object a;
    public final String b;
    public final String c;
    public final long d;

    public f0_2(Object a, String b, String c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
