// Stand-in for the measurement service (scion) (Firebase Analytics measurement service, obfuscated; not served here): its context, settings, components and start state.
package j3;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class j0_2 {
    public final Context m;
    /** app id override and its origin */
    public String n;
    public String o = "am";
    /** custom package of the resources */
    public String E;
    public final d s;
    public final Y_2 t;
    public final N_2 u;
    public final g0_2 v;
    public final h1_2 w;
    public final E1 x;
    public final F0_2 B;
    public final Object z = new Object();
    public H_2 F;
    public X0_2 G;
    public o_2 H;
    public I I;
    public boolean J;
    /** components expected (log, scheduler, sessions, consent, store, identity, helper, client, utils, prefs, app info) / initialized */
    public int Q = 11;
    public final AtomicInteger S = new AtomicInteger();
    /** first open time */
    public final long T = System.currentTimeMillis();
    public Boolean enabled;

    public j0_2(Context context) {
        this.m = context;
        this.s = new d(this);
        this.t = new Y_2(this);
        this.u = new N_2(this);
        this.v = new g0_2(this);
        this.w = new h1_2(this);
        this.x = new E1(this);
        this.B = new F0_2(this);
        u.y();
        v.y();
        w.y();
        B.y();
    }

    private static void check(v0_2 component) {
        if (component == null) throw new IllegalStateException("Component not created");
        if (!component.o && !component.started) throw new IllegalStateException("Component not initialized: " + component.getClass());
    }

    public static void h(v0_2 component) { check(component); }

    public static void g(v0_2 component) { check(component); }

    public static void f(v0_2 component) { check(component); }

    /** The collection state: 0 enabled, 3 disabled by setAnalyticsCollectionEnabled(false). */
    public int k() {
        return enabled == null || enabled ? 0 : 3;
    }

    public boolean i() { return k() == 0; }

    /** Whether uploading is possible: there is no measurement backend here. */
    public boolean j() { return false; }

    public I o() { return I; }

    public o_2 p() { return H; }

    public X0_2 r() { return G; }

    public void s() { }
}
