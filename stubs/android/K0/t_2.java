// Stand-in for androidx.work.Logger under the shortened name K0.t_2 (d = get, a = debug, b = error, c = error with cause; a = the minimum log level).
package K0;

import android.util.Log;

public class t_2 {
    private static final t_2 INSTANCE = new t_2(Log.INFO);
    public final int a;

    public t_2(int minimumLevel) {
        this.a = minimumLevel;
    }

    public static t_2 d() { return INSTANCE; }

    public void a(String tag, String message) {
        if (a <= Log.DEBUG) Log.d(tag, message);
    }

    public void b(String tag, String message) {
        if (a <= Log.ERROR) Log.e(tag, message);
    }

    public void c(String tag, String message, Throwable cause) {
        if (a <= Log.ERROR) Log.e(tag, message, cause);
    }
}
