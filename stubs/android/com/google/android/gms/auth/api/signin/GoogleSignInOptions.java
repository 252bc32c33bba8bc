// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Play services auth, not served here).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GoogleSignInOptions implements C2.a_2 {
    /** scopes: profile, e-mail, openid, games lite, games */
    public static final String x = "profile", y = "email", z = "https://www.googleapis.com/auth/games_lite", A = "https://www.googleapis.com/auth/games";
    /** DEFAULT_SIGN_IN */
    public static final GoogleSignInOptions w = new GoogleSignInOptions(3, new ArrayList<>(List.of("openid", x)), null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList n;
    public final Account o;
    public final boolean p, q, r;
    public final String s, t, v;
    public final ArrayList u = new ArrayList();

    /**
     * The version argument is ignored here, whereas the Play services options keep a version code.
     */
    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean serverAuthRequested, boolean emailRequested,
                               boolean idTokenRequested, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.n = scopes;
        this.o = account;
        this.p = serverAuthRequested;
        this.q = emailRequested;
        this.r = idTokenRequested;
        this.s = serverClientId;
        this.t = hostedDomain;
        this.v = logSessionId;
        if (extensions != null) u.addAll(extensions.values());
    }

    /** Extensions by type. */
    public static HashMap b0(List extensions) {
        HashMap map = new HashMap();
        if (extensions != null) for (Object e : extensions) map.put(e.getClass().getName(), e);
        return map;
    }
}
