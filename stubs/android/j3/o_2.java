// Stand-in for the measurement local store (Firebase Analytics measurement, obfuscated; not served here): its data lives in the measurement preferences.
package j3;

public class o_2 extends v0_2 {
    public o_2(j0_2 owner) {
        super(owner);
    }

    /** initialize */
    public void v() {
        y();
    }

    /** Drops the stored data (app id change). */
    public void C() {
        r().B().edit().remove("stored_events").apply();
    }
}
