// Stand-in for the Crashlytics report model Session.Event AutoValue class (Crashlytics, not served here).
package B4;

public final class P_2 implements K0_2 {
    public final long a;
    public final String b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public P_2(long a, String b, Object c, Object d, Object e, Object f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
