// Stand-in for the measurement session manager (Firebase Analytics measurement, obfuscated; not served here): r = the session timer.
package j3;

public class h1_2 extends v0_2 {
    public final Timer r = new Timer();

    public h1_2(j0_2 owner) {
        super(owner);
    }

    public final class Timer {
        public long started;

        /** Starts a session now. */
        public void r() {
            started = System.currentTimeMillis();
        }
    }
}
