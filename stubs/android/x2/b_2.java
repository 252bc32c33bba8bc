// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult (Play services auth, not served here).
package x2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class b_2 {
    public final GoogleSignInAccount n;
    public final Status m;

    public b_2(GoogleSignInAccount account, Status status) {
        this.n = account;
        this.m = status;
    }
}
