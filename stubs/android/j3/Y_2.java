// Stand-in for the measurement preferences (Firebase Analytics measurement, obfuscated; not served here): p = the preference file, with typed entries over it.
package j3;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Keeps measurement state in one SharedPreferences file, which B() opens on first use and A()
 * shares. Typed entries wrap single keys, trigger timestamps sit under "trigger_uri_" plus the
 * source number, and default event parameters are parsed from an "&"-separated key=value string.
 */
public class Y_2 extends v0_2 {
    public SharedPreferences p;
    public boolean F;
    public M0.d s;
    public final Z_2 t = new Z_2(this, "first_open_time");
    public final A4.q_2 u = new A4.q_2(this, "app_instance_id");
    public final A4.q_2 A = new A4.q_2(this, "allow_personalized_ads");
    public final A4.q_2 J = new A4.q_2(this, "last_received_rollouts");
    public final A4.q_2 K = new A4.q_2(this, "install_referrer");
    public final Bundles M = new Bundles();
    public final Flag C = new Flag("deferred_analytics_collection_done");

    public Y_2(j0_2 owner) {
        super(owner);
    }

    public SharedPreferences B() {
        if (p == null) p = n.m.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        return p;
    }

    public SharedPreferences A() {
        return B();
    }

    /** Registered trigger URI timestamps by source. */
    public SparseArray C() {
        SparseArray<Long> out = new SparseArray<>();
        for (String key : B().getAll().keySet()) {
            if (key.startsWith("trigger_uri_")) out.put(Integer.parseInt(key.substring(12)), B().getLong(key, 0));
        }
        return out;
    }

    public void x(SparseArray registered) {
        SharedPreferences.Editor edit = B().edit();
        for (int i = 0; i < registered.size(); i++) edit.putLong("trigger_uri_" + registered.keyAt(i), (Long) registered.valueAt(i));
        edit.apply();
    }

    /** The stored consent. */
    public y0_2 D() {
        return y0_2.b(B().getInt("consent_source", 100), B().getString("consent_settings", ""));
    }

    public void z(boolean deferred) {
        B().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** The default event parameters. */
    public final class Bundles {
        public Bundle u() {
            Bundle bundle = new Bundle();
            String stored = B().getString("default_event_parameters", null);
            if (stored != null) for (String pair : stored.split("&")) {
                int at = pair.indexOf('=');
                if (at > 0) bundle.putString(pair.substring(0, at), pair.substring(at + 1));
            }
            return bundle;
        }
    }

    /** A boolean entry. */
    public final class Flag {
        final String key;

        Flag(String key) { this.key = key; }

        public void a(boolean value) { B().edit().putBoolean(key, value).apply(); }
    }
}
