// Stand-in for com.google.android.gms.common.api.internal.zabu (GoogleApiManager's connection callbacks of one client; Play services base):
// g = the manager, d = the API key, c = the client, b = connected, e/f = the account accessor and scopes from sign-in.
package D2;

import java.util.Set;

public class w_2 {
    public final Object g;
    public final Object d;
    public final Object c;
    public boolean b;
    public Object e;
    public Object f;

    public w_2(g manager, b_2 key, C2.c_2 client) {
        this.g = manager;
        this.d = key;
        this.c = client;
    }

    /** Sign-in failed: the client's failure handler hears it. */
    public void g(B2.b_2 result) {
        u_2 apiClient = ((g) g).j.get((b_2) d);
        if (apiClient != null) apiClient.l(result, null);
    }
}
