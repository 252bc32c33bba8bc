// Stand-in for a measurement component initialized at start (Firebase Analytics measurement, obfuscated; not served here).
package j3;

public class H_2 extends v0_2 {
    public H_2(j0_2 owner) {
        super(owner);
    }
}
