// Stand-in for the measurement service's component base (Firebase Analytics measurement service, obfuscated; not served here): n = the
// service, o = initialized by the service's start, started = initialized by y().
package j3;

public class v0_2 {
    public final j0_2 n;
    public boolean o;
    public boolean started;

    public v0_2(j0_2 owner) {
        this.n = owner;
    }

    /** checkOnWorkerThread: work runs on the service's scheduler thread. */
    public void t() {
    }

    /** checkOnClientSide */
    public void c() {
    }

    public g0_2 d() { return n.v; }

    public N_2 b() { return n.u; }

    public Y_2 r() { return n.t; }

    public E1 s() { return n.x; }

    /** initialize: once only, counted by the service. */
    public void y() {
        if (started) throw new IllegalStateException("Can't initialize twice");
        started = true;
        n.S.incrementAndGet();
    }
}
