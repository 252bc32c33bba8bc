// Stand-in for the measurement service client (Firebase Analytics measurement, obfuscated; not served here): calls run on the scheduler thread.
package j3;

import java.util.concurrent.atomic.AtomicReference;

public class X0_2 extends v0_2 {
    public X0_2(j0_2 owner) {
        super(owner);
    }

    /** checkInitialized */
    public void x() {
        if (!o && !started) throw new IllegalStateException("Not initialized");
    }

    /** The app metadata of this app. */
    public y1_2 M(boolean unused) {
        I identity = n.o();
        return new y1_2(identity.p, identity.y);
    }

    public void C(Runnable call) {
        n.v.C(call);
    }

    /** Asks for the app instance id: none without a service. */
    public void D(AtomicReference reference) {
        synchronized (reference) {
            reference.notifyAll();
        }
    }

    /** Disconnects. */
    public void G() {
    }

    /** Resets the connection state. */
    public void F() {
    }
}
