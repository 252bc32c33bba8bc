// Stand-in for one level of the measurement log (Firebase Analytics measurement service, obfuscated; not served here), written to the "FA" tag.
package j3;

import android.util.Log;

public class P_2 {
    public final int level;

    public P_2(int level) {
        this.level = level;
    }

    public void a(String message) { Log.println(level, "FA", message); }

    public void b(String message, Object arg) { a(message + ": " + arg); }

    public void c(String message, Object arg1, Object arg2) { a(message + ": " + arg1 + ", " + arg2); }
}
