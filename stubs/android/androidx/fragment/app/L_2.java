// Stand-in for androidx.fragment.app.FragmentManager under its shortened name L_2 (y = execPendingActions).
package androidx.fragment.app;

public class L_2 extends FragmentManager {
    public L_2(android.app.Activity host) { super(host); }
}
