// Stand-in for the measurement init parameters (Firebase Analytics measurement, obfuscated; not served here): f = version, g = config.
package j3;

public class D0_2 {
    public final long f;
    public final com.google.android.gms.internal.measurement.e0_2 g;

    public D0_2(long version, com.google.android.gms.internal.measurement.e0_2 config) {
        this.f = version;
        this.g = config;
    }
}
