// Stand-in for com.google.android.gms.signin.internal.zak (SignInResponse; Play services base, not served here).
package n3;

public class f_2 {
    public final B2.b_2 n;
    public final G2.t_2 o;

    public f_2(B2.b_2 result, G2.t_2 resolveResponse) {
        this.n = result;
        this.o = resolveResponse;
    }
}
