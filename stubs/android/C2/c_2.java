// Stand-in for com.google.android.gms.common.api.Api.Client (Play services base, not served here).
package C2;

import java.util.Set;

public interface c_2 {
    /** requiresSignIn */
    boolean k();

    /** getRemoteService(accessor, scopes) */
    void l(G2.k_2 accountAccessor, Set scopes);

    /** getScopesForConnectionlessNonSignIn */
    Set f();

    /** disconnect */
    void i();

    /** disconnect(reason) */
    void j(String reason);
}
