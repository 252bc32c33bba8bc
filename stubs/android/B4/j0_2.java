// Stand-in for the Crashlytics report model Session.OperatingSystem AutoValue class (Crashlytics, not served here).
package B4;

public final class j0_2 implements L0_2 {
    public final int a;
    public final String b;
    public final String c;
    public final boolean d;

    public j0_2(int a, String b, String c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
