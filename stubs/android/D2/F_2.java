// Stand-in for com.google.android.gms.common.api.internal.zact (SignInCoordinator; Play services base, not served here): i = the client's
// callbacks, h = the sign-in client, f = the requested scopes.
package D2;

import java.util.Set;

public class F_2 {
    public final w_2 i;
    public final C2.c_2 h;
    public final Set f;

    public F_2(w_2 callbacks, C2.c_2 signInClient, Set scopes) {
        this.i = callbacks;
        this.h = signInClient;
        this.f = scopes;
    }
}
