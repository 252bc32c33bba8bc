// Stand-in for a measurement consent runnable (Firebase Analytics measurement, obfuscated; not served here) (kind 1 = re-apply the TCF preferences).
package j3;

public class K0_2 implements Runnable {
    public final F0_2 consent;
    public final j0_2 service;
    public final int kind;

    public K0_2(F0_2 consent, j0_2 service, int kind) {
        this.consent = consent;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        consent.S();
    }
}
