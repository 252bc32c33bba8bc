// Stand-in for com.google.android.gms.common.ConnectionResult (Play services basement, not served here): n = error code, o = resolution.
package B2;

import android.app.PendingIntent;

public class b_2 {
    public final int n;
    public final PendingIntent o;

    public b_2(int code) {
        this(code, null);
    }

    public b_2(int code, PendingIntent resolution) {
        this.n = code;
        this.o = resolution;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + n + ", resolution=" + o + "}";
    }
}
