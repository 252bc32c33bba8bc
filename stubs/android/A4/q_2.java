// Stand-in for androidx.browser.customtabs.CustomTabsIntent.Builder under its shortened name A4.q_2 (p = setColor, q = start animation
// options, o = exit animations, i = build); R8 merged two more roles into it (see below).
package A4;

public class q_2 extends customtabs.CustomTabIntentBuilder {
    public Object q;
    /** R8 merged two more roles into this name: a measurement string preference (prefs/key: t = get, u = set) and a toString helper
     * (P2.f_2.D: name, with q = the last T0.m_2 entry). */
    private final j3.Y_2 prefs;
    private final String key;
    private T0.m_2 head;

    public q_2() {
        this(null, null);
    }

    public q_2(j3.Y_2 prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String t() { return prefs.B().getString(key, null); }

    public void u(String value) { prefs.B().edit().putString(key, value).apply(); }

    /** A toString helper for the named class. */
    public static q_2 named(String name) {
        q_2 helper = new q_2(null, name);
        helper.head = new T0.m_2();
        helper.q = helper.head;
        return helper;
    }

    @Override
    public String toString() {
        if (head == null) return super.toString();
        StringBuilder sb = new StringBuilder(key).append('{');
        String sep = "";
        for (T0.m_2 e = head.o; e != null; e = e.o) {
            sb.append(sep).append(e.n);
            sep = ", ";
        }
        return sb.append('}').toString();
    }

    public void p(int color) { setColor(color); }

    public void o(android.content.Context context) { prepare(context); }

    public T0.c_2 i() {
        startAnimationOptions = q;
        return build();
    }
}
