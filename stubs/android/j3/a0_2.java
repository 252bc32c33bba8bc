// Stand-in for the measurement install-referrer client (Firebase Analytics measurement, obfuscated; not served here): b = the service.
package j3;

public class a0_2 {
    public final j0_2 b;

    public a0_2(j0_2 service) {
        this.b = service;
    }

    /** Whether the store's referrer service exists on this device. */
    public boolean c() {
        return B0_2.installed(b.m, "com.android.vending");
    }

    /** Whether the referrer was already read. */
    public boolean d() {
        return b.t.B().getBoolean("install_referrer_read", false);
    }
}
