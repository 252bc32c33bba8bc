// Stand-in for com.google.android.gms.auth.api.Auth (Play services auth, not served here): the sign-in API.
package w2;

import com.google.android.gms.internal.measurement.S1_2;

public final class a_2 {
    public static final S1_2 a = new S1_2("Auth.GOOGLE_SIGN_IN_API", null, null);
}
