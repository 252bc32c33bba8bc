// Stand-in for the measurement log (Firebase Analytics measurement service, obfuscated; not served here): one logger per level.
package j3;

public class N_2 extends v0_2 {
    public final P_2 s = new P_2(6), t = new P_2(6), v = new P_2(5), x = new P_2(5), y = new P_2(4), z = new P_2(3), A = new P_2(2);

    public N_2(j0_2 owner) {
        super(owner);
    }

    /** An app id as a log argument. */
    public static O_2 x(String appId) {
        return appId == null ? null : new O_2(appId);
    }
}
