// Stand-in for com.google.android.gms.common.internal.TelemetryLoggingOptions (Play services base, not served here): m = api name.
package G2;

public final class p_2 {
    public final String m;

    public p_2(String api) {
        this.m = api;
    }
}
