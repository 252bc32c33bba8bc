// Stand-in for the measurement delayed runnable holder (Firebase Analytics measurement service, obfuscated; not served here): c = the scheduled time (0 = none), c() runs its work.
package j3;

public class m_2 {
    public long c;
    public final Runnable work;

    public m_2(Runnable work) {
        this.work = work;
    }

    public void c() {
        work.run();
    }
}
