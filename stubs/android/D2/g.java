// Stand-in for com.google.android.gms.common.api.internal.GoogleApiManager (Play services base, not served here): the clients by API key,
// its handler, and the failure report (h).
package D2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class g {
    public final Map<b_2, u_2> j = new ConcurrentHashMap<>();
    public final Handler n = new Handler(Looper.getMainLooper());

    /** Reports a connection failure of the client with that id. */
    public void h(B2.b_2 result, int clientId) {
        Log.w("GoogleApiManager", "Connection failed for client " + clientId + ": " + result);
    }
}
