// Stand-in for com.google.android.gms.common.api.internal.zam (a failing client id with its ConnectionResult; Play services base).
package D2;

public class K_2 {
    public final int a;
    public final B2.b_2 b;

    public K_2(B2.b_2 result, int clientId) {
        this.a = clientId;
        this.b = result;
    }
}
