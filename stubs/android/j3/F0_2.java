// Stand-in for the measurement consent and trigger manager (Firebase Analytics measurement, obfuscated; not served here).
package j3;

import android.content.SharedPreferences;

public class F0_2 extends v0_2 {
    public boolean v;
    public int w;
    public J0_2 G;
    public K0_2 H;
    public final a0_2 D;
    public y0_2 consent;

    public F0_2(j0_2 owner) {
        super(owner);
        this.D = new a0_2(owner);
    }

    /** Re-checks the pending triggers: logs what is registered. */
    public void T() {
        b().z.b("Registered trigger URIs", r().C().size());
    }

    /** Sets consent from a source, storing it when it may replace the stored one. */
    public void F(y0_2 settings, long time, boolean persist) {
        y0_2 stored = r().D();
        if (!y0_2.h(settings.b, stored.b)) return;
        consent = settings;
        if (persist) r().B().edit().putInt("consent_source", settings.b).putString("consent_settings", settings.toString()).apply();
    }

    public void E(y0_2 settings) {
        consent = settings;
    }

    /** Sets DMA consent. */
    public void D(n_2 settings, boolean persist) {
        if (persist) r().B().edit().putString("dma_consent_settings", settings.a + ":" + new y0_2(new java.util.EnumMap<>(settings.e), settings.a)).apply();
    }

    /** Sets a user property. */
    public void M(String origin, String name, String value, boolean fromApp, long time) {
        r().B().edit().putString("user_property_" + name, value).apply();
    }

    /** Applies the TCF preferences now. */
    public void S() {
        SharedPreferences tcf = r().A();
        b().z.b("TCF preferences", tcf.getAll().size());
    }

    /** Starts collection: logs it. */
    public void P() {
        b().z.a("Analytics collection started");
    }

    /** Stores the app instance id. */
    public void W(String appInstanceId) {
        r().u.u(appInstanceId);
    }
}
