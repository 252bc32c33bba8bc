// Stand-in for com.google.android.gms.maps.model.RuntimeRemoteException (Play services maps, not served here).
package app.errors;

import android.os.RemoteException;

public class ApiException extends RuntimeException {
    public ApiException(RemoteException cause, int code) {
        super(cause);
    }
}
