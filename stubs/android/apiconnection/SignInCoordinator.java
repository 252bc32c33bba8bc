// Stand-in for the Play services SignInCoordinator (zact; Play services base, not served here): callback hears the sign-in outcome.
package apiconnection;

import apistatus.ConnectionStatus;

public class SignInCoordinator {
    public final Callback callback;

    public SignInCoordinator(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onResult(ConnectionStatus status);
    }
}
