// Stand-in for com.google.android.gms.common.api.Api.ApiOptions.NoOptions (Play services base, not served here).
package C2;

public final class b_2 implements a_2 {
    public static final b_2 a = new b_2();
}
