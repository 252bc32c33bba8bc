// Stand-in for a measurement runnable (Firebase Analytics measurement, obfuscated; not served here) (kind 0 = check the trigger URIs of n, the consent manager).
package j3;

public class m0_2 implements Runnable {
    public final int kind;
    public Object n;

    public m0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ((F0_2) n).T();
    }
}
