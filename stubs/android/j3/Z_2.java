// Stand-in for a long entry of the measurement preferences (Firebase Analytics measurement, obfuscated; not served here).
package j3;

public class Z_2 {
    final Y_2 prefs;
    final String key;

    public Z_2(Y_2 prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long a() { return prefs.B().getLong(key, 0L); }

    public void b(long value) { prefs.B().edit().putLong(key, value).apply(); }
}
